/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c;

/** The texture manager. Nothing is drawn, so loading a texture does nothing. */
public class e {

	public void a(d texture) {
	}
}
