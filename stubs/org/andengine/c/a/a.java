/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.a;

/** Fades an entity from one alpha to another. */
public class a extends b {

	private final float from, to;

	public a(float duration, float from, float to) {
		this(duration, from, to, null);
	}

	public a(float duration, float from, float to, org.andengine.c.a.d.a<org.andengine.c.b_2> listener) {
		super(duration, listener);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void b(org.andengine.c.b_2 entity, float part) {
		entity.k(from + (to - from) * part);
	}
}
