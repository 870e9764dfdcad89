/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.b.c;

/** Screen orientations. */
public enum e {
	LANDSCAPE_FIXED
}
