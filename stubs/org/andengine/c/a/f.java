/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.a;

/** Runs modifiers one after another. */
public class f extends b {

	private final b[] modifiers;
	private int current;

	public f(b... modifiers) {
		super(0, null);
		this.modifiers = modifiers;
	}

	@Override
	public float a(float dt, org.andengine.c.b_2 entity) {
		for (; current < modifiers.length; current++) {
			dt = modifiers[current].a(dt, entity);
			if (dt < 0) return -1;
		}
		return dt;
	}

	@Override
	protected void b(org.andengine.c.b_2 entity, float part) {
	}
}
