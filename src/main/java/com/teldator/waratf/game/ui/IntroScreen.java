/*
 * Shows the readyToStart sprite in the scene's e.E layer. The onFinished callback passed to
 * introSprite.a then sets the shared GameData's status to GameConfig.statusIdle. gameState is set
 * only by showIntro, so showIntro must run before onFinished fires.
 */
package com.teldator.waratf.game.ui;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.scene.GameScene;

import org.loon.anddev.utils.e;

/**
 * 
 *
 * Intro Sprite to show at first befor gaming.
 * 
 */
public final class IntroScreen 
{

	private org.anddev.andengine.d.e.a introSprite;
	private GameData gameState;
	
	/* Set sprite position. */
	public IntroScreen() 
	{
		introSprite = new org.anddev.andengine.d.e.a(0, 0,
				ResourceManager.getInstance().readyToStart);
		// Each coordinate is half the gap between the GameConfig screen size and introSprite's p()
		// or q(). For example, screenWidth 800 and p() 200 give 300.
		introSprite
				.a((float) ((GameConfig.screenWidth - introSprite
						.p()) * 0.5),
						(float) ((GameConfig.screenHeight - introSprite
								.q()) * 0.5));
	}

	org.anddev.andengine.d.e.a.a_2 onFinished = new org.anddev.andengine.d.e.a.a_2() {

		@Override
		public final void a(
				org.anddev.andengine.d.e.a sprite) {
			gameState.setStatus(GameConfig.statusIdle);
			sprite.k();

		}
	};

	/* Show introSprite, set State. */
	public final GameData showIntro(GameScene gameScene,
			GameData gameData) {
		gameState = gameData;
		introSprite.a(new long[] { 2000, 1000, 1000, 500 }, 0, 3, 0,
				onFinished);
		gameScene.b(e.E).b(introSprite);
		return gameData;
	}

}
