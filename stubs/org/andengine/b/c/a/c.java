/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.b.c.a;

/** Resolution policy keeping the given width to height ratio: a plain holder. */
public class c {

	private final float width, height;

	public c(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
