/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.a;

/** Moves an entity from one point to another. */
public class e extends b {

	private final float fromX, toX, fromY, toY;

	public e(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null);
	}

	public e(float duration, float fromX, float toX, float fromY, float toY,
			org.andengine.c.a.d.a<org.andengine.c.b_2> listener) {
		super(duration, listener);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void b(org.andengine.c.b_2 entity, float part) {
		entity.a(fromX + (toX - fromX) * part, fromY + (toY - fromY) * part);
	}
}
