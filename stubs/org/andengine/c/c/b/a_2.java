/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.c.b;

/** A scene that stays fixed to the camera. */
public class a_2 extends org.andengine.c.c.e {

	private final org.andengine.b.a.a_2 camera;
	private boolean backgroundEnabled = true;

	public a_2(org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	public void b(boolean backgroundEnabled) {
		this.backgroundEnabled = backgroundEnabled;
	}
}
