/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.b.c;

/** Engine options: a plain holder. */
public class b {

	private final boolean fullscreen;
	private final e orientation;
	private final org.andengine.b.c.a.c resolutionPolicy;
	private final org.andengine.b.a.a_2 camera;
	private final d switches = new d();

	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.c resolutionPolicy, org.andengine.b.a.a_2 camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	public d e() {
		return switches;
	}
}
