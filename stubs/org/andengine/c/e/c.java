/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.e;

/** A sprite showing one frame of a tiled texture region. */
public class c extends a_2 {

	private int frame;

	public c(float x, float y, float width, float height, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.b.a vertexBuffers) {
		super(x, y, width, height, region, vertexBuffers);
	}

	public void d(int frame) {
		this.frame = frame;
	}

	public int e() {
		return frame;
	}
}
