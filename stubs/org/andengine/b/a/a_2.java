/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.b.a;

/** The camera: a plain holder of the visible rectangle. */
public class a_2 {

	private final float x, y, width, height;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
