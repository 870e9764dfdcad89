/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.f;

/** A text in a font. */
public class b_2 extends org.andengine.c.b_2 {

	private final org.andengine.opengl.a.a_2 font;
	private CharSequence text;
	private org.andengine.f.d.a color = org.andengine.f.d.a.b_3;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
			org.andengine.opengl.b.a vertexBuffers) {
		super(x, y);
		this.font = font;
		this.text = text;
	}

	public void a(CharSequence text) {
		this.text = text;
	}

	public CharSequence l() {
		return text;
	}

	public void a(org.andengine.f.d.a color) {
		this.color = color;
	}
}
