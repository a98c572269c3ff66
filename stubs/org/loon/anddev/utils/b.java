/* Stand-in for the game engine: the black shade over a scene while a dialog shows. */
package org.loon.anddev.utils;

import android.graphics.Canvas;
import android.graphics.Color;

public class b extends org.anddev.andengine.d.a_2 {
	private float shade;

	public void f(float shade) {
		this.shade = shade;
	}

	@Override
	protected void drawSelf(Canvas canvas) {
		canvas.drawColor(Color.argb((int) (shade * 255), 0, 0, 0));
	}
}
