package com.teldator.waratf.scene;

import com.teldator.waratf.common.ResourceManager;

/**
 * GameScene's openMenu opens this scene after a lost game. It shows three buttons over the failBg
 * background.
 */
public final class MenuScene extends BaseScene {
	
	/** The retry button sprite. */
	private org.anddev.andengine.d.e.c retryButton;
	
	/** The button sprite that opens the main menu. */
	private org.anddev.andengine.d.e.c mainMenuButton;
	
	/** The button sprite that opens the shop. */
	private org.anddev.andengine.d.e.c shopButton;
	
	/** The background sprite. */
	private org.anddev.andengine.d.e.c background;
	
	@Override
	public final void initScene() {
		
		/* Background. */
		background = new org.anddev.andengine.d.e.c(0, 0, ResourceManager.getInstance().failBg);
		b(0).b(background);
		
		 /* The retry button. */
		retryButton = new org.anddev.andengine.d.e.c(185, 300, ResourceManager.getInstance().buttonSmallRestart);
		
		// Each button is put on layer 0 and also passed to b() with the c cast. Both steps are
		// repeated for every button.
		b(0).b(retryButton);
		b((org.anddev.andengine.d.c.b.c) retryButton);
		
		 /* The main menu button. */
		mainMenuButton = new org.anddev.andengine.d.e.c(365, 300, ResourceManager.getInstance().buttonSmallMenu);
		
		b(0).b(mainMenuButton);
		b((org.anddev.andengine.d.c.b.c) mainMenuButton);
		
		 /* The shop button. */
		shopButton = new org.anddev.andengine.d.e.c(540, 300, ResourceManager.getInstance().buttonSmallStore);
		
		b(0).b(shopButton);
		b((org.anddev.andengine.d.c.b.c) shopButton);
	}

	@Override
	public final void onSpriteTouched(final org.anddev.andengine.d.c.b.c touchedSprite) {
		
		 /* Play click sound. */
		ResourceManager.getInstance().buttonClickSound.a();
		
		 /* Checks which button was pressed. */
		org.anddev.andengine.d.e.c pressedButton = (org.anddev.andengine.d.e.c) touchedSprite; 
		// retryButton starts a new GameScene, mainMenuButton opens MainMenuScene and shopButton
		// opens ShopScene.
		if (pressedButton.a(retryButton))
		{
			org.loon.anddev.utils.a.a().a(new GameScene());
		}
		else if (pressedButton.a(mainMenuButton))
		{
			org.loon.anddev.utils.a.a().a(new MainMenuScene());
		}
		else if (pressedButton.a(shopButton))
		{
			org.loon.anddev.utils.a.a().a(new ShopScene());
		}
		
		 /* Stops the fail sound. */
		ResourceManager.getInstance().gameFailSound.d();
	}
	
}
