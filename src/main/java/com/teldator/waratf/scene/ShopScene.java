/*
 * Shop screen: a() records itself as the shared instance, then draws the background, back button
 * and coin label, and places five purchase buttons, each built by an item class given this scene.
 * The coin label shows "$" plus the padded coin_count preference, and refreshCoinCount re-reads
 * that value. Touched sprites get a(0, 1, 0) and an l of two k steps, and only the back button
 * switches to MainMenuScene; b() and c() act on the menu music.
 */
package com.teldator.waratf.scene;

import com.teldator.waratf.common.CommonTools;
import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.game.shop.DefaultGunItem;
import com.teldator.waratf.game.shop.Gun2Item;
import com.teldator.waratf.game.shop.Gun3Item;
import com.teldator.waratf.game.shop.Gun4Item;
import com.teldator.waratf.game.shop.Gun5Item;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.f.a.a_2;

public final class ShopScene extends org.loon.anddev.utils.e{
	private org.anddev.andengine.d.e.c		backButton;
	private org.anddev.andengine.d.e.c		purchaseButton1;
	private org.anddev.andengine.d.e.c		purchaseButton2;
	private org.anddev.andengine.d.e.c		purchaseButton3;
	private org.anddev.andengine.d.e.c		purchaseButton4;
	private org.anddev.andengine.d.e.c		purchaseButton5;
	private	org.anddev.andengine.d.f.a	coinLabel;
	private int		coinCount;
	private org.anddev.andengine.d.e.c backgroundSprite;
	/**
	 * Points to the last ShopScene whose a() ran, not only to one made by getInstance.
	 */
	private static ShopScene instance=null;
	
	 /**
	  * Creates a scene only when none is stored; if a ShopScene was already built and its a() ran,
	  * that one is returned.
	  */
	 public static synchronized ShopScene getInstance() {  
	        if (instance == null) {  
	           instance = new ShopScene();  
	        }  
	        return instance;  
	 }
	
	@Override
	public void a() { 
		instance=this;
		backgroundSprite = new org.anddev.andengine.d.e.c(
				0.0F, 0.0F,
				ResourceManager.getInstance().storeBg);
		b(org.loon.anddev.utils.e.y).b(
				backgroundSprite);

		backButton = new org.anddev.andengine.d.e.c(
				0.0F,
				435.0F,
				ResourceManager.getInstance().buttonBack);

		b(org.loon.anddev.utils.e.y).b(backButton);
		// This method registers only backButton; the purchase buttons are just added to layer y.
		b((org.anddev.andengine.d.c.b.c) backButton);

		coinCount = Preferences
				.getInstance().preferences.getInt(
						"coin_count", 0);
		coinLabel = new org.anddev.andengine.d.f.a(630.0F,
				437.0F,
				ResourceManager.getInstance().neonFontBlack,
				"$", 7);

		coinLabel.a("$"
				+ CommonTools
						.padNumber(this.coinCount));

		b(org.loon.anddev.utils.e.y).b(coinLabel);
		
		// Two rows: y 105 holds x 75, 317 and 552, and y 280 holds x 75 and 317, which leaves the
		// third slot of the second row empty.
		purchaseButton1=new DefaultGunItem(this).buildButton();
		purchaseButton1.a(75.0F, 105.0F);
		b(org.loon.anddev.utils.e.y).b(purchaseButton1);
		
		purchaseButton2=new Gun2Item(this).buildButton();
		purchaseButton2.a(317.0F, 105.0F); 
		b(org.loon.anddev.utils.e.y).b(purchaseButton2);

		purchaseButton3=new Gun3Item(this).buildButton();
		purchaseButton3.a(552.0F, 105.0F);
		b(org.loon.anddev.utils.e.y).b(purchaseButton3);

		purchaseButton4=new Gun4Item(this).buildButton();
		purchaseButton4.a(75.0F, 280.0F);
		b(org.loon.anddev.utils.e.y).b(purchaseButton4);
		
		purchaseButton5=new Gun5Item(this).buildButton();
		purchaseButton5.a(317.0F, 280.0F);
		b(org.loon.anddev.utils.e.y).b(purchaseButton5);
		
	}

	@Override
	public void b() {
		// Same guard as MainMenuScene.b(): c() and then a() run on the menu music only while music
		// is on and e() is false.
		if (GameConfig.musicEnabled && !ResourceManager.getInstance().menuBgMusic
				.e()) {
			ResourceManager.getInstance().menuBgMusic
					.c();
			ResourceManager.getInstance().menuBgMusic
					.a();
		}
	}

	@Override
	public void c() {
		ResourceManager.getInstance().menuBgMusic.d();
	}

	@Override
	public void a(org.anddev.andengine.d.c.b.c sprite) {
		final org.anddev.andengine.d.e.c spriteCast = (org.anddev.andengine.d.e.c)sprite;
		spriteCast.a(0.0F, 1.0F,
				0.0F); 

		spriteCast.a(new l(
				new org.anddev.andengine.d.a.f.a() {

					@Override
					public void a(
							Object pData) {
					}

					@Override
					public void a(
							org.anddev.andengine.g.a.e pModifier,
							Object pItem) {
						spriteCast.a(
								1.0F, 1.0F, 1.0F); 
						// Only the back button changes the scene; the click sound plays for any
						// touched sprite.
						if (spriteCast.a(backButton)) {
							org.loon.anddev.utils.a.a().a(
									new MainMenuScene());
						}
						ResourceManager.getInstance().buttonClickSound.a();
					}
				}, new k(0.1F, 1.0F,
						1.3F), new k(
						0.1F, 1.3F, 1.0F)));
	}

	/**
	 * Needs a() to have run, since coinLabel is created there; a missing coin_count key shows as
	 * 0.
	 */
	public void refreshCoinCount() {
		coinCount = Preferences
				.getInstance().preferences.getInt(
						"coin_count", 0);
		coinLabel.a("$"
				+ CommonTools
						.padNumber(coinCount));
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
