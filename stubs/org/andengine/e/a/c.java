/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.e.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * The game activity: on create it runs a(), b() and c(); while resumed it updates the scene on the
 * main looper about every 16 ms; touches that reach it go to the scene. Camera and screen have the
 * same size, so screen coordinates are scene coordinates. Nothing is drawn.
 */
public abstract class c extends Activity {

	protected org.andengine.b.d Y;
	private final org.andengine.opengl.b.a vertexBuffers = new org.andengine.opengl.b.a();
	private final org.andengine.opengl.a.b fonts = new org.andengine.opengl.a.b();
	private final Handler loop = new Handler(Looper.getMainLooper());
	private org.andengine.c.c.e scene;
	private long lastUpdate;

	private final Runnable update = new Runnable() {
		@Override public void run() {
			long now = SystemClock.uptimeMillis();
			scene.f((now - lastUpdate) / 1000f);
			lastUpdate = now;
			loop.postDelayed(this, 16);
		}
	};

	/** The engine options. */
	public abstract org.andengine.b.c.b a();

	/** Loads the resources. */
	protected abstract void b();

	/** Builds the scene. */
	protected abstract org.andengine.c.c.e c();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Y = new org.andengine.b.d(a());
		b();
		scene = c();
	}

	@Override
	protected void onResume() {
		super.onResume();
		lastUpdate = SystemClock.uptimeMillis();
		loop.postDelayed(update, 16);
	}

	@Override
	protected void onPause() {
		loop.removeCallbacks(update);
		super.onPause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return scene.a(new org.andengine.d.b.a_2(event.getX(), event.getY(), event.getActionMasked()));
	}

	public org.andengine.opengl.b.a m() {
		return vertexBuffers;
	}

	public org.andengine.opengl.c.e n() {
		return Y.h();
	}

	public org.andengine.opengl.a.b o() {
		return fonts;
	}
}
