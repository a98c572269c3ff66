/* Stand-in for the game engine: loads images from assets/gfx, fonts from assets/font, and makes
 * sounds. */
package org.loon.anddev.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

public final class d {
	private d() {
	}

	public static org.anddev.andengine.opengl.c.d.b a(String name) {
		return new org.anddev.andengine.opengl.c.d.b(image(name));
	}

	public static org.anddev.andengine.opengl.c.d.b a(int textureWidth, int textureHeight, String name) {
		return a(name);
	}

	public static org.anddev.andengine.opengl.c.d.c a(int textureWidth, int textureHeight, String name,
			int columns, int rows) {
		return new org.anddev.andengine.opengl.c.d.c(image(name), columns, rows);
	}

	public static org.anddev.andengine.opengl.b.a a(String fontName, int size, int color) {
		return new org.anddev.andengine.opengl.b.a(
				Typeface.createFromAsset(a.a().getAssets(), "font/" + fontName + ".ttf"), size, color);
	}

	public static f a(String name, String extension) {
		return new f();
	}

	public static c b(String name, String extension) {
		return new c();
	}

	private static Bitmap image(String name) {
		try (InputStream in = a.a().getAssets().open("gfx/" + name + ".png")) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalStateException("No image " + name, e);
		}
	}
}
