/*
 * Abstract scene base: its constructor calls o(), sets a new d.a_2 through b(...), passes itself
 * to a(...) as the b.a callback and finally calls initScene for subclass content. Its touch method
 * acts only on events whose f() is true: it calls a(0, 1, 0) on the touched sprite and starts an l
 * of two k steps, whose listener calls a(1, 1, 1) and then onSpriteTouched.
 */
package com.teldator.waratf.scene;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.d.c.a_2;

public abstract class BaseScene extends a_2 implements org.anddev.andengine.d.c.b.a {
	protected float	touchScale	= 0.65F;

	public BaseScene() {
		super(org.loon.anddev.utils.a.a().f().e());
		o();

		b(new org.anddev.andengine.d.a_2());
		a((org.anddev.andengine.d.c.b.a) this);
		 
		// Runs inside the superclass part of construction, so a subclass's own field initializers
		// run after it and would overwrite anything it sets.
		initScene();
	}
	
	/**
	 * @category scene methods
	 * @attention you must override the method when you extend this layer
	 */
	public abstract void initScene();

	public float getTouchScale() {
		return this.touchScale;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 touchEvent,
			final org.anddev.andengine.d.c.b.c pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		boolean handled = false;

		if (touchEvent.f()) {
			final org.anddev.andengine.d.e.c spriteView = (org.anddev.andengine.d.e.c) pTouchArea;
			spriteView.a(0.0F, 1.0F,
					0.0F); 

			spriteView.a(new l(new org.anddev.andengine.d.a.f.a() {

				@Override
				public void a(Object pData) {
					 
				}
 
				@Override
				public void a(org.anddev.andengine.g.a.e pModifier,
						Object pItem) {
					spriteView.a(1.0F, 1.0F,
							1.0F); 
					onSpriteTouched(pTouchArea);
				}
			}, new k(0.1F, 1.0F, 1.3F),
					new k(0.1F, 1.3F, 1.0F)));

			handled = true;
		}

		return handled;
	}
	
	/**
	 * @category button touch events
	 * @param sprite touched sprite
	 */
	public void onSpriteTouched(org.anddev.andengine.d.c.b.c sprite){
        
	}
}
