/* Stand-in for the game engine: a font, a typeface drawn at one size and colour. */
package org.anddev.andengine.opengl.b;

import android.graphics.Typeface;

public class a {
	public final Typeface typeface;
	public final int size;
	public final int color;

	public a(Typeface typeface, int size, int color) {
		this.typeface = typeface;
		this.size = size;
		this.color = color;
	}
}
