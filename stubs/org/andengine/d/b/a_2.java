/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.d.b;

/** A touch on the scene: its point and its action (0 down, 1 up, 2 move). */
public class a_2 {

	private final float x, y;
	private final int action;

	public a_2(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public int e() {
		return action;
	}
}
