/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.f.d;

/** A colour: a plain holder. */
public class a {

	public static final a b_3 = new a(1, 1, 1);
	public static final a g = new a(0, 0, 0);

	private final float red, green, blue;

	public a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
