/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.b.b.b;

/** Called by a timer each time its seconds have passed. */
public interface a {

	void a(b timer);
}
