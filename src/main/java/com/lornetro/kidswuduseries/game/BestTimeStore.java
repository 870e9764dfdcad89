/*
 * Stores one int, the best time in seconds, under a single key in the app-private "MyGame"
 * preferences. getBestTime returns 0 while nothing has been written, and setBestTime overwrites
 * whatever value is there.
 */
package com.lornetro.kidswuduseries.game;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the best time, in seconds, in the shared preferences; 0 while none is stored. */
public class BestTimeStore {

	private static final String KEY = "bestTime";

	private final SharedPreferences preferences;

	public BestTimeStore(Context context) {
		preferences = context.getSharedPreferences("MyGame", Context.MODE_PRIVATE);
	}

	public int getBestTime() {
		return preferences.getInt(KEY, 0);
	}

	public void setBestTime(int seconds) {
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a getBestTime right after sees the new value.
		preferences.edit().putInt(KEY, seconds).apply();
	}
}
