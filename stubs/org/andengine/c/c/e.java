/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene. A touch is offered to the registered areas under it, the last registered first,
 * until one takes it; while a child scene is set, the child scene takes the touches.
 */
public class e extends org.andengine.c.b_2 {

	private final List<d> touchAreas = new ArrayList<d>();
	private e childScene;
	private boolean bindTouches;
	private d boundArea;

	public e() {
		super(0, 0);
	}

	public void a(d touchArea) {
		touchAreas.add(touchArea);
	}

	public void b(d touchArea) {
		touchAreas.remove(touchArea);
	}

	public void a(e childScene) {
		this.childScene = childScene;
	}

	public e q() {
		return childScene;
	}

	/** With true, the area that takes a touch's down gets the rest of it, up included. */
	public void c(boolean bindTouches) {
		this.bindTouches = bindTouches;
	}

	@Override
	public void f(float dt) {
		super.f(dt);
		if (childScene != null) childScene.f(dt);
	}

	/** Offers a touch to the scene; true when something took it. */
	public boolean a(org.andengine.d.b.a_2 touchEvent) {
		if (childScene != null) return childScene.a(touchEvent);
		float x = touchEvent.b(), y = touchEvent.c();
		if (boundArea != null) {
			d area = boundArea;
			if (touchEvent.e() != 2) boundArea = null;
			if (touchEvent.e() != 0) return area.a(touchEvent, x - area.g(), y - area.h());
		}
		List<d> areas = new ArrayList<d>(touchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			d area = areas.get(i);
			if (area.d(x, y) && area.a(touchEvent, x - area.g(), y - area.h())) {
				if (bindTouches && touchEvent.e() == 0) boundArea = area;
				return true;
			}
		}
		return false;
	}
}
