/* Stand-in for the game engine: a tiled texture region, an image split into columns x rows tiles,
 * with the tile it shows. */
package org.anddev.andengine.opengl.c.d;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class c extends b {
	private final int columns;
	private final int rows;
	public int tile;

	public c(Bitmap bitmap, int columns, int rows) {
		super(bitmap);
		this.columns = columns;
		this.rows = rows;
	}

	/** A copy with a tile of its own. */
	public c o() {
		c copy = new c(bitmap, columns, rows);
		copy.tile = tile;
		return copy;
	}

	@Override
	public int width() {
		return bitmap.getWidth() / columns;
	}

	@Override
	public int height() {
		return bitmap.getHeight() / rows;
	}

	@Override
	protected Rect source() {
		int left = tile % columns * width();
		int top = tile / columns * height();
		return new Rect(left, top, left + width(), top + height());
	}
}
