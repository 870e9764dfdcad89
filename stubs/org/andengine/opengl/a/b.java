/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.a;

/** The font manager. Nothing is drawn, so loading a font does nothing. */
public class b {

	public void a(a_2 font) {
	}
}
