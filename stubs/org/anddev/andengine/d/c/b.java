/* Stand-in for the game engine: a scene, with its touch areas, listeners and a child scene shown
 * over it. */
package org.anddev.andengine.d.c;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class b extends org.anddev.andengine.d.a_2 {
	/** Hears touches on registered areas. */
	public interface a {
		boolean a(org.anddev.andengine.f.a.a_2 event, c area, float localX, float localY);
	}

	/** Hears touches on no area. */
	public interface b_2 {
		boolean onSceneTouchEvent(org.anddev.andengine.f.a.a_2 event);
	}

	/** An area that takes touches. */
	public interface c extends org.anddev.andengine.d.b_2 {
		boolean a(org.anddev.andengine.f.a.a_2 event);

		boolean contains(float x, float y);
	}

	private final List<c> areas = new ArrayList<c>();
	private b childScene;
	private a areaListener;
	private b_2 sceneListener;
	private c pressedArea;

	public void b(c area) {
		areas.add(area);
	}

	public void b(b scene) {
		childScene = scene;
	}

	public b q() {
		return childScene;
	}

	public void t() {
		childScene = null;
	}

	public void a(a listener) {
		areaListener = listener;
	}

	public void a(b_2 listener) {
		sceneListener = listener;
	}

	public void o() {
	}

	public void r() {
	}

	public void s() {
	}

	@Override
	public void onUpdate(float seconds) {
		if (childScene != null) {
			childScene.onUpdate(seconds);
		} else {
			super.onUpdate(seconds);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (childScene != null) {
			childScene.onDraw(canvas);
		}
	}

	/** Hands a touch in scene coordinates to the child scene, the area under it, or the scene. */
	public void onTouch(org.anddev.andengine.f.a.a_2 event) {
		if (childScene != null) {
			childScene.onTouch(event);
			return;
		}
		if (event.f()) {
			pressedArea = areaAt(event.b(), event.c());
		}
		c area = pressedArea;
		if (event.g()) {
			pressedArea = null;
		}
		if (area != null) {
			if (!area.a(event) && areaListener != null) {
				org.anddev.andengine.d.a_2 entity = (org.anddev.andengine.d.a_2) area;
				areaListener.a(event, area, event.b() - entity.sceneX(), event.c() - entity.sceneY());
			}
		} else if (sceneListener != null) {
			sceneListener.onSceneTouchEvent(event);
		}
	}

	/** The front-most registered area attached to this scene under the point. */
	private c areaAt(float x, float y) {
		List<org.anddev.andengine.d.a_2> entities = new ArrayList<org.anddev.andengine.d.a_2>();
		flatten(entities);
		for (int i = entities.size() - 1; i >= 0; i--) {
			Object entity = entities.get(i);
			if (areas.contains(entity) && ((c) entity).contains(x, y)) {
				return (c) entity;
			}
		}
		return null;
	}
}
