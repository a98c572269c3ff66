/* Stand-in for the game engine: an entity with position, scale, rotation, alpha, colour,
 * visibility, children, modifiers and update handlers. */
package org.anddev.andengine.d;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements b_2 {
	protected float posX;
	protected float posY;
	protected float width;
	protected float height;
	protected float scaleX = 1;
	protected float scaleY = 1;
	protected float rotation;
	protected float alpha = 1;
	private float red = 1;
	private float green = 1;
	private float blue = 1;
	private boolean visible = true;
	private a_2 parentEntity;
	private final List<a_2> children = new ArrayList<a_2>();
	private final List<org.anddev.andengine.d.a.f> modifiers = new ArrayList<org.anddev.andengine.d.a.f>();
	private final List<org.anddev.andengine.c.b.a_2> handlers = new ArrayList<org.anddev.andengine.c.b.a_2>();

	public a_2() {
	}

	protected a_2(float x, float y) {
		posX = x;
		posY = y;
	}

	/** Returns the child at the index: a scene's layer. */
	public b_2 b(int index) {
		return children.get(index);
	}

	@Override
	public void b(b_2 child) {
		// The child is cast to this class, so a b_2 that does not extend it throws
		// ClassCastException in this stub, while AndEngine's own attach method accepts any entity.
		a_2 entity = (a_2) child;
		entity.k();
		entity.parentEntity = this;
		children.add(entity);
	}

	@Override
	public void k() {
		if (parentEntity != null) {
			parentEntity.children.remove(this);
			parentEntity = null;
		}
	}

	public void a(float x, float y) {
		posX = x;
		posY = y;
	}

	public void a(float r, float g, float b) {
		red = r;
		green = g;
		blue = b;
	}

	public void b(float degrees) {
		rotation = degrees;
	}

	public void b(boolean visible) {
		this.visible = visible;
	}

	public void b(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;
	}

	public float i() {
		return scaleX;
	}

	public float j() {
		return scaleY;
	}

	public void c(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScale(float scale) {
		c(scale);
	}

	public void d(float alpha) {
		this.alpha = alpha;
	}

	public float g() {
		return posX;
	}

	public float h() {
		return posY;
	}

	public void a(org.anddev.andengine.d.a.f modifier) {
		modifiers.add(modifier);
	}

	public void addModifier(org.anddev.andengine.d.a.f modifier) {
		a(modifier);
	}

	public void a(org.anddev.andengine.c.b.a_2 handler) {
		handlers.add(handler);
	}

	/** Tells whether the other entity is this one. */
	public boolean a(b_2 other) {
		return this == other;
	}

	/** The x in scene coordinates: the parents' positions added. */
	public float sceneX() {
		return parentEntity == null ? posX : posX + parentEntity.sceneX();
	}

	public float sceneY() {
		return parentEntity == null ? posY : posY + parentEntity.sceneY();
	}

	/** Adds this entity and its children to the list, in drawing order. */
	public void flatten(List<a_2> out) {
		out.add(this);
		for (a_2 child : children) {
			child.flatten(out);
		}
	}

	/** One frame: update handlers, then modifiers, then the entity itself, then its children. */
	public void onUpdate(float seconds) {
		for (org.anddev.andengine.c.b.a_2 handler : new ArrayList<org.anddev.andengine.c.b.a_2>(handlers)) {
			handler.a(seconds);
		}
		for (org.anddev.andengine.d.a.f modifier : new ArrayList<org.anddev.andengine.d.a.f>(modifiers)) {
			modifier.onUpdate(seconds, this);
			if (modifier.isFinished()) {
				modifiers.remove(modifier);
			}
		}
		updateSelf(seconds);
		for (a_2 child : new ArrayList<a_2>(children)) {
			child.onUpdate(seconds);
		}
	}

	protected void updateSelf(float seconds) {
	}

	/**
	 * This stub draws with android.graphics.Canvas, translating, then rotating and scaling about
	 * the entity's centre, whereas AndEngine renders entities with OpenGL.
	 */
	public void onDraw(Canvas canvas) {
		if (!visible) {
			return;
		}
		canvas.save();
		canvas.translate(posX, posY);
		canvas.rotate(rotation, width / 2, height / 2);
		canvas.scale(scaleX, scaleY, width / 2, height / 2);
		drawSelf(canvas);
		for (a_2 child : new ArrayList<a_2>(children)) {
			child.onDraw(canvas);
		}
		canvas.restore();
	}

	protected void drawSelf(Canvas canvas) {
	}

	/** A paint with this entity's alpha and colour. */
	protected Paint paint() {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		// Colour becomes a LightingColorFilter and alpha becomes the Paint's alpha, clamped to
		// 0..1; in AndEngine both go to OpenGL instead.
		if (red != 1 || green != 1 || blue != 1) {
			paint.setColorFilter(new LightingColorFilter(
					Color.rgb((int) (red * 255), (int) (green * 255), (int) (blue * 255)), 0));
		}
		paint.setAlpha((int) (Math.max(0, Math.min(1, alpha)) * 255));
		return paint;
	}
}
