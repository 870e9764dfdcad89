/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c.a.a;

/** A texture atlas whose regions are placed by a builder. Nothing is drawn: building and loading do nothing. */
public class c extends a_2 {

	public c(org.andengine.opengl.c.e textures, int width, int height, org.andengine.opengl.c.f options) {
		super(textures, width, height, options);
	}

	public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.b.a {
	}

	public void f() {
	}
}
