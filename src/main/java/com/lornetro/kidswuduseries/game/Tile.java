/*
 * A tiled sprite that also carries two slot numbers: the slot it belongs in, fixed at
 * construction, and the slot it stands on now, which callers change as tiles are swapped. A tile
 * counts as placed when the two are equal.
 */
package com.lornetro.kidswuduseries.game;

/**
 * A step card or button: the engine's tiled sprite that knows the slot it belongs in and the slot
 * it stands on.
 */
public class Tile extends org.andengine.c.e.c {

	/**
	 * Never changes after construction; comparing it with currentSlot tells whether the tile is
	 * placed.
	 */
	private final int correctSlot;
	/**
	 * Nothing here checks the slot's range or stops two tiles from claiming the same slot; callers
	 * keep that straight.
	 */
	private int currentSlot;

	public Tile(int correctSlot, int currentSlot, float x, float y, float width, float height,
			org.andengine.opengl.c.c.c region, org.andengine.opengl.b.a vertexBuffers) {
		super(x, y, width, height, region, vertexBuffers);
		this.correctSlot = correctSlot;
		this.currentSlot = currentSlot;
	}

	public int getCorrectSlot() {
		return correctSlot;
	}

	public int getCurrentSlot() {
		return currentSlot;
	}

	public void setCurrentSlot(int currentSlot) {
		this.currentSlot = currentSlot;
	}
}
