/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c.a.b.a.b;

/** Thrown when an atlas cannot be built. */
public class a extends Exception {
}
