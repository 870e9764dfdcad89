/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c.c;

/** A texture region: a plain holder of its size. */
public class b {

	private final int width, height;

	public b(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
