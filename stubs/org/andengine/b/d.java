/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.b;

/** The engine: runs with the activity's options and holds the texture manager. */
public class d {

	private final org.andengine.b.c.b options;
	private final org.andengine.opengl.c.e textures = new org.andengine.opengl.c.e();

	public d(org.andengine.b.c.b options) {
		this.options = options;
	}

	public org.andengine.opengl.c.e h() {
		return textures;
	}
}
