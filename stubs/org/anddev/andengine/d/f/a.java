/* Stand-in for the game engine: a text whose string can change. */
package org.anddev.andengine.d.f;

import android.graphics.Canvas;
import android.graphics.Paint;

public class a extends org.anddev.andengine.d.a_2 {
	private final org.anddev.andengine.opengl.b.a font;
	private String text;

	/**
	 * maxChars is ignored in this stub, whereas AndEngine sizes a changeable text's buffers for
	 * that many characters.
	 */
	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text, int maxChars) {
		super(x, y);
		this.font = font;
		this.text = text;
	}

	public void a(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	@Override
	protected void drawSelf(Canvas canvas) {
		Paint paint = paint();
		int alpha = paint.getAlpha();
		paint.setTypeface(font.typeface);
		paint.setTextSize(font.size);
		paint.setColor(font.color);
		paint.setAlpha(alpha);
		canvas.drawText(text, 0, font.size, paint);
	}
}
