/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.b.c;

/** The options that the engine options give by e(): a plain holder of one switch. */
public class d {

	private boolean enabled;

	public void a(boolean enabled) {
		this.enabled = enabled;
	}
}
