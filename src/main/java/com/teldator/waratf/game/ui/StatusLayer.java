/*
 * Builds the in-game status widgets once in initLabels, then refreshes them from GameData on every
 * updateLabels call. initLabels adds the health bar, frames, pause button, ammo texts and money
 * text to the scene's e.E layer. updateLabels rescales the bar, rewrites the texts, and on a hit
 * adds one overlay sprite to layer e.C. That overlay removes itself later through a Runnable.
 * onSpriteTouched reacts only to pauseButton. initLabels must run before the other two methods,
 * because they use the fields it fills.
 */
package com.teldator.waratf.game.ui;

import com.teldator.waratf.common.CommonTools;
import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.scene.BaseScene;
import com.teldator.waratf.scene.GameScene;
import com.teldator.waratf.scene.PauseScene;

import org.loon.anddev.utils.e;

/**
 * 
 *
 * UI State Layer, init labels at first and update labels while playing.
 * 
 */
public final class StatusLayer 
{
	private org.anddev.andengine.d.e.a healthBar;
	/**
	 * Fixed at GameConfig.initialHealth when the object is built. A health above it gives
	 * updateLabels a scale above 1.
	 */
	private int maxHealth = GameConfig.initialHealth;
	
	private int healthBarWidth;
	private org.anddev.andengine.d.e.c healthFrame, ammoFrame;
	private org.anddev.andengine.d.f.a maxAmmoText;
	private org.anddev.andengine.d.f.a ammoText;
	private int health = 0;
	private org.anddev.andengine.d.e.a pauseButton;
	private org.anddev.andengine.d.f.a moneyText;
	/**
	 * Null means no overlay of that kind is showing. updateLabels creates one only while the field
	 * is null, and its removal Runnable sets it back to null, so at most one of each exists at
	 * once.
	 */
	org.anddev.andengine.d.e.a alertSprite, warningSprite;

	public final GameData initLabels(GameScene gameScene, GameData gameData) 
	{
		healthBar = new org.anddev.andengine.d.e.a(
				530,
				-2,
				ResourceManager.getInstance().hpValue);
		// The value 1 passed to c here is the only place it is set to 1. updateLabels passes 0
		// once scale drops below 0.3.
		healthBar.c(1);
		gameScene.b(e.E).b(healthBar);

		// healthBarWidth keeps healthBar's initial p() as the full-health reference for updateLabels.
		healthBarWidth = (int) healthBar.p();

		healthFrame = new org.anddev.andengine.d.e.c(0, 0,
				ResourceManager.getInstance().hpFrame);
		healthFrame.a(530, 0);
		gameScene.b(e.E).b(healthFrame);

		pauseButton = new org.anddev.andengine.d.e.a(0, 0,
				ResourceManager.getInstance().buttonPause);
		pauseButton.a(750, 0);
		gameScene.b(e.E).b(pauseButton);
		// pauseButton is also handed to gameScene.b directly, besides the e.E layer.
		// onSpriteTouched compares touched sprites against this same field.
		gameScene.b(pauseButton);

		ammoFrame = new org.anddev.andengine.d.e.c(12, 47,
				ResourceManager.getInstance().bulletFrame);
		gameScene.b(e.E).b(ammoFrame);

		ammoText = new org.anddev.andengine.d.f.a(43, 45,
				ResourceManager.getInstance().neonFont16, "0", 3);
		gameScene.b(e.E)
				.b(ammoText);

		maxAmmoText = new org.anddev.andengine.d.f.a(65, 45,
				ResourceManager.getInstance().neonFont16, "0", 3);
		gameScene.b(e.E)
				.b(maxAmmoText);

		moneyText = new org.anddev.andengine.d.f.a(
				570, 40,
				ResourceManager.getInstance().neonFont16, "$", 7);
		gameScene.b(e.E)
				.b(moneyText);
		return gameData;
	}

	public final GameData updateLabels(GameScene gameScene, GameData gameData) 
	{

		health = gameData.getHealth();
		// Float division is required here: health 45 of 100 gives 0.45, so f receives 45% of
		// healthBarWidth, whereas int division would give 0.
		float scale = health / (float) maxHealth;
		healthBar.f(healthBarWidth * scale);

		// x is GameConfig.screenWidth minus 53 minus healthBar.p(), read after the f call. With
		// screenWidth 800 and p() 90, x is 657. y keeps healthBar.h().
		healthBar.a(
				GameConfig.screenWidth - 53
						- healthBar.p(),
				healthBar.h());

		// For example, health 29 of maxHealth 100 gives a scale of 0.29, so c(0) is applied.
		if (scale < 0.3) {
			healthBar.c(0);
		}

		// Both ammo texts change only when getAmmo() is 0 or more. A negative value leaves the
		// last shown text.
		if (gameData.getGun().getAmmo() >= 0) {
			ammoText.a("" + gameData.getGun().getAmmo());
			maxAmmoText.a("/"
					+ gameData.getGun().getMaxAmmo());
		}
		moneyText.a("$"
				+ CommonTools.padNumber(gameData.getCoins()));

		// UnitManager.updateSounds sets the hit flag. It is always cleared below, even when
		// an overlay is already showing, so hits during that time add none.
		if (gameData.isHit()) 
		{

			// Health above 40 picks the alert overlay, and 40 or below picks the warning overlay.
			// A kind is skipped while one of it is still showing.
			if (gameData.getHealth() > 40) {
				if (alertSprite == null) {
					alertSprite = new org.anddev.andengine.d.e.a(0, 0,
							ResourceManager.getInstance().screenBlood.o());
					alertSprite.c(2);
					alertSprite.a(CommonTools.randomInt(370) + 100,
							CommonTools.randomInt(130));
					alertSprite
							.a(new org.anddev.andengine.d.a.e(
									2f, new org.anddev.andengine.d.a.f.a() 
									{

										@Override
										public final void a(
												 Object pTag) {

										}

										@Override
										public final void a(
												final org.anddev.andengine.g.a.e pPathModifier,
												Object pObject) {

											// Removal is queued as a Runnable on
											// org.loon.anddev.utils.a.a().f() rather than done
											// inside the callback. Nulling the field there lets a
											// later hit create a new alert.
											org.loon.anddev.utils.a.a().f()
													.a(new Runnable() {
														@Override
														public void run() {
															alertSprite.k();
															alertSprite = null;
														}
													});
										}
									}));
					gameScene.b(e.C).b(alertSprite);
				}
			} else {

				if (warningSprite == null) {
					warningSprite = new org.anddev.andengine.d.e.a(0, 0,
							ResourceManager.getInstance().screenBlood.o());
					// Only warningType 0 pins the sprite at 470, 0. Any other value places it
					// randomly, as for the alert.
					int warningType = CommonTools.randomInt(2) - 1;
					warningSprite.c(warningType);
					if (warningType == 0) {
						warningSprite.a(470, 0);
					} else {

						warningSprite.a(CommonTools.randomInt(370) + 100,
								CommonTools.randomInt(130));
					}

					warningSprite
							.a(new org.anddev.andengine.d.a.e(
									2f, new org.anddev.andengine.d.a.f.a() {

										@Override
										public final void a(
												 Object pTag) {

										}

										@Override
										public final void a(
												final org.anddev.andengine.g.a.e pPathModifier,
												Object pObject) {

											org.loon.anddev.utils.a.a().f()
													.a(new Runnable() {
														@Override
														public void run() {
															warningSprite.k();
															warningSprite = null;
														}
													});
										}
									}));
					gameScene.b(e.C).b(warningSprite);
				}
			}
			gameData.setHit(false);
		}

		return gameData;
	}

	/* Touched sprite event handle */
	public final GameData onSpriteTouched(org.anddev.andengine.d.c.b.c pSprite,
			GameData gameData) {
		// Only a touch on pauseButton reacts. A new PauseScene is built even when the current scene
		// is not a GameScene, and it is then dropped.
		if (pSprite instanceof org.anddev.andengine.d.e.a
				&& ((org.anddev.andengine.d.e.a) pSprite)
						.a(pauseButton)) {
			org.anddev.andengine.d.c.b currentScene = org.loon.anddev.utils.a.a()
					.g();
			BaseScene layer = new PauseScene();
		
			if (currentScene instanceof GameScene) {
				// The e.H layer is cast to org.loon.anddev.utils.b and given the PauseScene's
				// getTouchScale() through f. Only after that is the PauseScene passed to
				// currentScene.b.
				org.loon.anddev.utils.b bg = (org.loon.anddev.utils.b)currentScene.b(e.H);
                bg.f(layer.getTouchScale());
				currentScene.b(layer);

			}

		}
		return gameData;
	}
}
