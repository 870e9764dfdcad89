/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.a;

/** A font: a plain holder of its typeface, size and colour. */
public class a_2 {

	private final org.andengine.opengl.c.d texture;
	private final android.graphics.Typeface typeface;
	private final float size;
	private final boolean antialias;
	private final org.andengine.f.d.a color;

	public a_2(b fonts, org.andengine.opengl.c.d texture, android.graphics.Typeface typeface, float size,
			boolean antialias, org.andengine.f.d.a color) {
		this.texture = texture;
		this.typeface = typeface;
		this.size = size;
		this.antialias = antialias;
		this.color = color;
	}
}
