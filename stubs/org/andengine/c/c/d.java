/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.c;

/** Something on the scene that takes touches. */
public interface d {

	/** True when the scene point x, y lies on the area. */
	boolean d(float x, float y);

	/** Takes a touch; the local point is relative to the area's top left corner. */
	boolean a(org.andengine.d.b.a_2 touchEvent, float localX, float localY);

	float g();

	float h();
}
