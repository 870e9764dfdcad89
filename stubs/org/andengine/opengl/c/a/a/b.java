/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Makes texture regions from images in the assets. */
public class b {

	/** A region of the asset image, cut in columns x rows frames; a missing image fails. */
	public static org.andengine.opengl.c.c.c a(c atlas, Context context, String assetPath, int columns, int rows) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot load " + assetPath, e);
		}
		return new org.andengine.opengl.c.c.c(bounds.outWidth, bounds.outHeight, columns, rows);
	}
}
