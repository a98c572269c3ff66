/* Stand-in for the game engine: the base of sprites, sized by their texture region, and a touch
 * area hit in scene coordinates. */
package org.anddev.andengine.entity.shape;

import android.graphics.Canvas;

public abstract class Shape extends org.anddev.andengine.d.a_2 implements org.anddev.andengine.d.c.b.c {
	protected final org.anddev.andengine.opengl.c.d.b region;

	protected Shape(float x, float y, org.anddev.andengine.opengl.c.d.b region) {
		super(x, y);
		this.region = region;
		width = region.width();
		height = region.height();
	}

	public float p() {
		return width;
	}

	public float q() {
		return height;
	}

	public void f(float width) {
		this.width = width;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event) {
		return false;
	}

	@Override
	public boolean contains(float x, float y) {
		// Rotation is not taken into account in this hit test, unlike AndEngine's Shape, whose
		// contains check follows the full transform.
		return Math.abs(x - sceneX() - width / 2) <= width * scaleX / 2
				&& Math.abs(y - sceneY() - height / 2) <= height * scaleY / 2;
	}

	@Override
	protected void drawSelf(Canvas canvas) {
		region.draw(canvas, width, height, paint());
	}
}
