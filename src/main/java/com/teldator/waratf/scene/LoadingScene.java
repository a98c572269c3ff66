/*
 * Loading screen that draws a background and progress graphics, resets
 * ResourceManager.loadProgress to 0 and runs loadResources on a new thread. A callback taking
 * pSecondsElapsed sizes progressSprite through f() to the current percentage and calls h()
 * whenever loadProgress reads 100; c() opens MainMenuScene.
 */
package com.teldator.waratf.scene;

import android.util.Log;

import com.teldator.waratf.common.ResourceManager;

import org.anddev.andengine.c.b.a_2;

public final class LoadingScene extends org.loon.anddev.utils.e {

	private org.anddev.andengine.d.e.c progressSprite;

	/**
	 * Value passed to f() at 100 percent; a loadProgress of 40 gives 535 × 0.4 = 214.
	 */
	private float				progressWidth	= 535.0F;

	@Override
	public void a() {
		org.anddev.andengine.opengl.c.d.b progressBg = org.loon.anddev.utils.d.a(
				"loading_bg");
		org.anddev.andengine.d.e.c bgSprite = new org.anddev.andengine.d.e.c(
				0.0F, 0.0F, progressBg);
		b(org.loon.anddev.utils.e.y).b(bgSprite);

		org.anddev.andengine.opengl.c.d.b progressFg = org.loon.anddev.utils.d
				.a(1024,
						32,
						"progress_front");

		progressSprite = new org.anddev.andengine.d.e.c(
				155.0F, 438.0F, progressFg);
		b(org.loon.anddev.utils.e.y).b(progressSprite);

		progressSprite.f(1.0F);

		org.anddev.andengine.opengl.c.d.b pBackGfx = org.loon.anddev.utils.d
				.a(1024,
						128,
						"progress_back");
		org.anddev.andengine.d.e.c backSprite = new org.anddev.andengine.d.e.c(
				16.0F, 390.0F, pBackGfx);
		b(org.loon.anddev.utils.e.y).b(backSprite);

		a(new a_2() {

			@Override
			public void a(float pSecondsElapsed) {
				Log.d("test", "count = "
						+ ResourceManager.getInstance().loadProgress);
				progressSprite
						.f(LoadingScene.this.progressWidth
								* ((float) ResourceManager
										.getInstance().loadProgress / 100.0F));
				if (ResourceManager.getInstance().loadProgress == 100) {
					org.loon.anddev.utils.a.a().h();
				}
			}

		});

		// Reset before the thread starts, so a 100 left over from an earlier load cannot trigger
		// h() straight away.
		ResourceManager.getInstance().loadProgress = 0;
		// The callback reads loadProgress while loadResources runs on this separate thread.
		new Thread() {
			public void run() {
				Log.d("test", "加载资源文件");
				ResourceManager.getInstance().loadResources();
			}
		}.start();
	}

	@Override
	public void b() {
	}

	@Override
	public void c() { 
		org.loon.anddev.utils.a.a().a(new MainMenuScene());
	}

	@Override
	public void a(org.anddev.andengine.d.c.b.c sprite) {
		
	}
	
	@Override
	public void a(org.anddev.andengine.f.a.a_2 event) {
	}

	@Override
	public void c(org.anddev.andengine.f.a.a_2 event) {
	}

	@Override
	public void a_(org.anddev.andengine.f.a.a_2 event) { 
	}
}
