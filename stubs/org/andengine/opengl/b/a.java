/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.b;

/** The vertex buffer manager. Nothing is drawn, so it holds nothing. */
public class a {
}
