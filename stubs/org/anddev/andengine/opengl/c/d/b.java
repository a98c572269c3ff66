/* Stand-in for the game engine: a texture region, a whole image. */
package org.anddev.andengine.opengl.c.d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class b {
	protected final Bitmap bitmap;

	public b(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int width() {
		return bitmap.getWidth();
	}

	public int height() {
		return bitmap.getHeight();
	}

	protected Rect source() {
		return new Rect(0, 0, width(), height());
	}

	/**
	 * This stub scales the bitmap onto a width x height rectangle with Canvas.drawBitmap, whereas
	 * AndEngine draws texture regions with OpenGL.
	 */
	public void draw(Canvas canvas, float width, float height, Paint paint) {
		canvas.drawBitmap(bitmap, source(), new RectF(0, 0, width, height), paint);
	}
}
