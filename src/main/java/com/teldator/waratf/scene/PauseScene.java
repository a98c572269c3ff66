/*
 * Pause menu built on BaseScene. initScene adds four buttons in a column at x 664 to layer 0 and
 * registers each one. onSpriteTouched plays the click sound and then resumes, restarts with a new
 * GameScene, or opens level select or the main menu.
 */
package com.teldator.waratf.scene;

import com.teldator.waratf.common.ResourceManager;

public final class PauseScene extends BaseScene {

	private org.anddev.andengine.d.e.c resumeButton;
	private org.anddev.andengine.d.e.c restartButton;
	private org.anddev.andengine.d.e.c levelSelectButton;
	private org.anddev.andengine.d.e.c mainMenuButton;
	
	@Override
	public void initScene() {
		resumeButton = new org.anddev.andengine.d.e.c(
				664.0F, 140.0F,
				ResourceManager.getInstance().buttonContinue);

		b(0).b(resumeButton);
		b((org.anddev.andengine.d.c.b.c) resumeButton);

		restartButton = new org.anddev.andengine.d.e.c(
				664.0F, 214.0F,
				ResourceManager.getInstance().buttonRestart);

		b(0).b(restartButton);
		b((org.anddev.andengine.d.c.b.c) restartButton);

		levelSelectButton = new org.anddev.andengine.d.e.c(
				664.0F,
				288.0F,
				ResourceManager.getInstance().buttonLevel);

		b(0).b(
				levelSelectButton);
		b((org.anddev.andengine.d.c.b.c) levelSelectButton);

		mainMenuButton = new org.anddev.andengine.d.e.c(
				664.0F, 374.0F,
				ResourceManager.getInstance().buttonMainMenu);

		b(0).b(mainMenuButton);
		b((org.anddev.andengine.d.c.b.c) mainMenuButton);
	}
	
	
	@Override
	public void onSpriteTouched(org.anddev.andengine.d.c.b.c sprite) {
		ResourceManager.getInstance().buttonClickSound.a();
		final org.anddev.andengine.d.e.c spriteCast = (org.anddev.andengine.d.e.c) sprite;
		if (spriteCast.a(resumeButton)) {
			// Resume builds no scene: it calls t() on the object from g(), then calls f(0.0) on
			// that object's layer H cast to org.loon.anddev.utils.b.
			org.loon.anddev.utils.a.a().g().t();
			((org.loon.anddev.utils.b) org.loon.anddev.utils.a.a()
					.g().b(
							org.loon.anddev.utils.e.H))
					.f(0.0F);
		} else if (spriteCast.a(restartButton)) {
			org.loon.anddev.utils.a.a().a(new GameScene());
		} else if (spriteCast.a(levelSelectButton)) {
			org.loon.anddev.utils.a.a().a(
					new LevelSelectScene2());
		} else if (spriteCast.a(mainMenuButton)) {
			org.loon.anddev.utils.a.a().a(new MainMenuScene());
		}
	}
}
