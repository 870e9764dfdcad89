/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c;

/** Texture options: a plain holder. */
public class f {

	public static final f f = new f();
}
