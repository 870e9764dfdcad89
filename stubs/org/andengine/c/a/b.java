/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.a;

/** An entity modifier that runs for its duration and tells its listener when it starts and ends. */
public abstract class b implements org.andengine.f.h.e<org.andengine.c.b_2> {

	private final float duration;
	private final org.andengine.c.a.d.a<org.andengine.c.b_2> listener;
	private float elapsed = -1;

	protected b(float duration, org.andengine.c.a.d.a<org.andengine.c.b_2> listener) {
		this.duration = duration;
		this.listener = listener;
	}

	/** Runs the modifier for dt seconds; returns the seconds left over once it has ended, else -1. */
	public float a(float dt, org.andengine.c.b_2 entity) {
		if (elapsed < 0) {
			elapsed = 0;
			if (listener != null) listener.a(this, entity);
		}
		elapsed += dt;
		b(entity, Math.min(elapsed / duration, 1f));
		if (elapsed < duration) return -1;
		if (listener != null) listener.b(this, entity);
		return elapsed - duration;
	}

	/** Puts the entity in the state at the given part (0 to 1) of the duration. */
	protected abstract void b(org.andengine.c.b_2 entity, float part);
}
