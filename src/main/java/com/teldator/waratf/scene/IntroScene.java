/*
 * Tutorial scene: a background with six explanation pages, stepped through by touches. a() builds
 * the pages and attaches the first page and the Next button. The touch handler a(c) runs two 0.1
 * second modifiers on the touched sprite, and when they end it either advances a page or, for
 * Start, passes a new GameScene to org.loon.anddev.utils.a.a(). startButton is built at the start
 * but is attached only when the last page shows.
 */
package com.teldator.waratf.scene;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.ResourceManager;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.f.a.a_2;

/**
 * The first-run tutorial: its pages show one after another with Next, and Start on the last one
 * opens the battle of GameConfig.currentLevel.
 */
public final class IntroScene extends org.loon.anddev.utils.e {
	// a() runs inside the base constructor, before field initializers, so these have none.
	private org.anddev.andengine.d.e.c[] pages;
	private int page;
	private org.anddev.andengine.d.e.c nextButton;
	private org.anddev.andengine.d.e.c startButton;

	@Override
	public void a() {
		ResourceManager resources = ResourceManager.getInstance();
		b(org.loon.anddev.utils.e.y).b(new org.anddev.andengine.d.e.c(0.0F, 0.0F, resources.tutorialBg));

		org.anddev.andengine.opengl.c.d.b[] explains = { resources.tutorialExplain1, resources.tutorialExplain2,
				resources.tutorialExplain3, resources.tutorialExplain4, resources.tutorialExplain5,
				resources.tutorialExplain6 };
		pages = new org.anddev.andengine.d.e.c[explains.length];
		for (int i = 0; i < explains.length; i++) {
			// x is (screenWidth - pages[i].p()) / 2; for a p() of 600 this gives (800 - 600) / 2 =
			// 100.
			pages[i] = new org.anddev.andengine.d.e.c(0.0F, 200.0F, explains[i]);
			pages[i].a((GameConfig.screenWidth - pages[i].p()) / 2, 200.0F);
		}
		// Only page 0 is attached now; the others wait for showNextPage.
		b(org.loon.anddev.utils.e.F).b(pages[0]);

		nextButton = new org.anddev.andengine.d.e.c(560.0F, 380.0F, resources.tutorialNext);
		b(org.loon.anddev.utils.e.F).b(nextButton);
		b((org.anddev.andengine.d.c.b.c) nextButton);
		// Built at the same spot as nextButton, so Start stands where Next was; it is not attached
		// yet.
		startButton = new org.anddev.andengine.d.e.c(560.0F, 380.0F, resources.tutorialStart);
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	@Override
	public void a(org.anddev.andengine.d.c.b.c sprite) {
		final org.anddev.andengine.d.e.c spriteCast = (org.anddev.andengine.d.e.c) sprite;
		spriteCast.a(0.0F, 1.0F, 0.0F);

		spriteCast.a(new l(new org.anddev.andengine.d.a.f.a() {

			@Override
			public void a(Object pData) {
			}

			@Override
			public void a(org.anddev.andengine.g.a.e pModifier, Object pItem) {
				spriteCast.a(1.0F, 1.0F, 1.0F);
				// A touch on any other sprite passed to b(...) only plays the sound.
				if (spriteCast.a(nextButton)) {
					showNextPage();
				} else if (spriteCast.a(startButton)) {
					org.loon.anddev.utils.a.a().a(new GameScene());
				}
				ResourceManager.getInstance().buttonClickSound.a();
			}
		}, new k(0.1F, 1.0F, 1.3F), new k(0.1F, 1.3F, 1.0F)));
	}

	/** Shows the next page; with the last one, Start takes the place of Next. */
	private void showNextPage() {
		// page counts up from 0. With six pages, the fifth call makes page 5, which equals
		// pages.length - 1, so that call switches to Start.
		pages[page].k();
		page++;
		b(org.loon.anddev.utils.e.F).b(pages[page]);
		if (page == pages.length - 1) {
			nextButton.k();
			b(org.loon.anddev.utils.e.F).b(startButton);
			b((org.anddev.andengine.d.c.b.c) startButton);
		}
	}

	@Override
	public void a(a_2 event) {
	}

	@Override
	public void c(a_2 event) {
	}

	@Override
	public void a_(a_2 event) {
	}
}
