/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c.a.b.a;

/** An atlas builder: a plain holder of its spacings and padding. */
public class a {

	private final int sourceSpacing, sourcePadding, atlasPadding;

	public a(int sourceSpacing, int sourcePadding, int atlasPadding) {
		this.sourceSpacing = sourceSpacing;
		this.sourcePadding = sourcePadding;
		this.atlasPadding = atlasPadding;
	}
}
