/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c;

/** A texture. */
public interface d {
}
