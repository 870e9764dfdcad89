/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An entity of the scene. b()/c() give the place it was put at (a_(float)/b(float) set it and
 * move it there); a(float, float) only moves it, so a(b(), c()) puts it back on its place.
 * Handlers, modifiers and children may be added or removed while they run.
 */
public class b_2 {

	private float x, y, placeX, placeY, alpha = 1;
	private int zIndex;
	private b_2 parent;
	private final List<b_2> children = new ArrayList<b_2>();
	private final List<org.andengine.b.b.b.b> handlers = new ArrayList<org.andengine.b.b.b.b>();
	private final List<org.andengine.c.a.b> modifiers = new ArrayList<org.andengine.c.a.b>();

	public b_2(float x, float y) {
		this.x = placeX = x;
		this.y = placeY = y;
	}

	/** Moves the entity to x, y. */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float b() {
		return placeX;
	}

	public float c() {
		return placeY;
	}

	public void a_(float x) {
		this.x = placeX = x;
	}

	public void b(float y) {
		this.y = placeY = y;
	}

	/** Where the entity is now. */
	public float g() {
		return x;
	}

	public float h() {
		return y;
	}

	public void k(float alpha) {
		this.alpha = alpha;
	}

	/** Sets the z index that n() sorts the children by. */
	public void c(int zIndex) {
		this.zIndex = zIndex;
	}

	public void n() {
		children.sort(Comparator.comparingInt(child -> child.zIndex));
	}

	public List<b_2> i() {
		return children;
	}

	/** Attaches a child. */
	public void b(b_2 child) {
		children.add(child);
		child.parent = this;
	}

	/** Detaches a child. */
	public void c(b_2 child) {
		if (children.remove(child)) child.parent = null;
	}

	/** Detaches this entity from its parent. */
	public void m() {
		if (parent != null) parent.c(this);
	}

	/** Registers an update handler. */
	public void a(org.andengine.b.b.b.b handler) {
		handlers.add(handler);
	}

	public void b(org.andengine.b.b.b.b handler) {
		handlers.remove(handler);
	}

	/** Registers an entity modifier, which runs until it ends. */
	public void a(org.andengine.c.a.b modifier) {
		modifiers.add(modifier);
	}

	/** Updates the handlers, the modifiers and the children by dt seconds. */
	public void f(float dt) {
		for (org.andengine.b.b.b.b handler : new ArrayList<org.andengine.b.b.b.b>(handlers)) {
			if (handlers.contains(handler)) handler.a(dt);
		}
		for (org.andengine.c.a.b modifier : new ArrayList<org.andengine.c.a.b>(modifiers)) {
			if (modifier.a(dt, this) >= 0) modifiers.remove(modifier);
		}
		for (b_2 child : new ArrayList<b_2>(children)) {
			if (child.parent == this) child.f(dt);
		}
	}
}
