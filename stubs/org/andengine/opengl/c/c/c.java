/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c.c;

/** A texture region cut in columns x rows frames. */
public class c extends b {

	private final int columns, rows;

	public c(int width, int height, int columns, int rows) {
		super(width, height);
		this.columns = columns;
		this.rows = rows;
	}
}
