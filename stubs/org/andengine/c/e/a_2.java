/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.e;

/** A sprite: a rectangle showing a texture region, and a touch area that takes no touch. */
public class a_2 extends org.andengine.c.b_2 implements org.andengine.c.c.d {

	private final float width, height;
	private final org.andengine.opengl.c.c.b region;

	public a_2(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.b.a vertexBuffers) {
		super(x, y);
		this.width = width;
		this.height = height;
		this.region = region;
	}

	public float w() {
		return width;
	}

	public float z() {
		return height;
	}

	/** True when the two rectangles overlap where they are now. */
	public boolean a(a_2 other) {
		return g() < other.g() + other.w() && other.g() < g() + w()
				&& h() < other.h() + other.z() && other.h() < h() + z();
	}

	@Override
	public boolean d(float x, float y) {
		return x >= g() && x < g() + w() && y >= h() && y < h() + z();
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 touchEvent, float localX, float localY) {
		return false;
	}
}
