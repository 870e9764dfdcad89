/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.b.b.b;

/** A timer: an update handler that calls its callback each time the seconds have passed. */
public class b {

	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float seconds, boolean autoReset, a callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	/** Advances the timer by dt seconds. Without auto reset it fires once only. */
	public void a(float dt) {
		if (done) return;
		elapsed += dt;
		if (elapsed >= seconds) {
			elapsed -= seconds;
			done = !autoReset;
			callback.a(this);
		}
	}
}
