/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c.a.a;

/** A bitmap texture atlas of the given size: a plain holder. */
public class a_2 implements org.andengine.opengl.c.d {

	private final int width, height;
	private final org.andengine.opengl.c.f options;

	public a_2(org.andengine.opengl.c.e textures, int width, int height, org.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
		this.options = options;
	}
}
