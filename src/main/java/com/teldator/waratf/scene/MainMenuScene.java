/*
 * Main menu: a() adds a background and four button sprites to layer F, registers each through
 * b(...), and sets the sound toggle to c(1) or c(0) from the saved flags. Touches on the toggle go
 * straight to handleMenuSelection. Other buttons first get a(0, 1, 0) and an l of two k steps,
 * whose listener then calls it. handleMenuSelection opens the next scene, exits, or flips both
 * sound flags and saves them.
 */
package com.teldator.waratf.scene;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.common.ResourceManager;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.f.a.a_2;

public final class MainMenuScene extends org.loon.anddev.utils.e {
	private org.anddev.andengine.d.e.a playButton;
	private org.anddev.andengine.d.e.a exitButton;
	private org.anddev.andengine.d.e.a shopButton;
	private org.anddev.andengine.d.e.a soundToggle;
	private org.anddev.andengine.d.e.c backgroundSprite;
		

	@Override
	public void a() {
		 backgroundSprite = new org.anddev.andengine.d.e.c(
 0.0F, 0.0F,
				ResourceManager.getInstance().startBg);

		b(org.loon.anddev.utils.e.y).b(
				backgroundSprite);
		 
		playButton = new org.anddev.andengine.d.e.a(600.0F, 185.0F,
				ResourceManager.getInstance().buttonStart);
		b(org.loon.anddev.utils.e.F).b(playButton);

		shopButton = new org.anddev.andengine.d.e.a(600.0F, 260.0F,
				ResourceManager.getInstance().buttonShop);
		b(org.loon.anddev.utils.e.F).b(shopButton);

		exitButton = new org.anddev.andengine.d.e.a(600.0F, 335.0F,
				ResourceManager.getInstance().buttonExit);
		b(org.loon.anddev.utils.e.F).b(exitButton);
		
		soundToggle=new org.anddev.andengine.d.e.a(50.0F, 400.0F,
				ResourceManager.getInstance().buttonSwitchSound);
		b(org.loon.anddev.utils.e.F).b(soundToggle);
		
		
		// Shows c(1) only when sound and music are both on; if either is off it shows c(0).
		if (GameConfig.soundEnabled && GameConfig.musicEnabled) {
			soundToggle.c(1);
		} else {
			soundToggle.c(0);
		}
		

		b((org.anddev.andengine.d.c.b.c) playButton);
		b((org.anddev.andengine.d.c.b.c) shopButton);
		b((org.anddev.andengine.d.c.b.c) exitButton);
		b((org.anddev.andengine.d.c.b.c) soundToggle);
	}

	@Override
	public void b() {
		// c() and a() on the menu music run only while music is on and e() returns false.
		if (GameConfig.musicEnabled && !ResourceManager.getInstance().menuBgMusic.e()) {
			ResourceManager.getInstance().menuBgMusic
					.c();
			ResourceManager.getInstance().menuBgMusic.a();
		}
	}

	@Override
	public void c() {
	}

	@Override
	public void a(final org.anddev.andengine.d.c.b.c sprite) {
		final org.anddev.andengine.d.e.a spriteCast = (org.anddev.andengine.d.e.a) sprite;
		// The toggle skips the l below and is handled at once.
		if (spriteCast.a(soundToggle)) {
			handleMenuSelection(sprite);
			return;
		}

		spriteCast.a(0.0F, 1.0F, 0.0F);
		spriteCast.a(new l(new org.anddev.andengine.d.a.f.a() {

			@Override
			public void a(Object pData) {

			}

			@Override
			public void a(org.anddev.andengine.g.a.e pModifier, Object pItem) {
				spriteCast.a(1.0F, 1.0F, 1.0F);
				handleMenuSelection(sprite);
			}
		}, new k(0.1F, 1.0F, 1.3F), new k(
				0.1F, 1.3F, 1.0F)));
	}

	private void handleMenuSelection(final org.anddev.andengine.d.c.b.c sprite) {
		final org.anddev.andengine.d.e.a spriteCast = (org.anddev.andengine.d.e.a) sprite;
		if (spriteCast.a(playButton)) {
			// runCount stops at 99999, after which Play neither increments nor saves it. If it was
			// 0, the first Play makes it 1 and startLevel opens IntroScene; from the second Play
			// on it is above 1, so GameScene opens.
			if (GameConfig.runCount < 99999) {
				GameConfig.runCount++;
				Preferences.getInstance().editor
						.putInt("run_count",
								GameConfig.runCount);
				Preferences.getInstance().editor.commit();
			}
			org.loon.anddev.utils.a.a().a(
					new LevelSelectScene2());
			
		} else if (spriteCast.a(shopButton)) {
			org.loon.anddev.utils.a.a().a(new ShopScene());
		} else if (spriteCast.a(exitButton)) {
			// System.exit does not return, so the click sound after this chain never plays for the
			// exit button.
			System.exit(0);
		} else if (spriteCast.a(soundToggle)) {
			// Both flags move together: from a mixed state such as sound on and music off, a press
			// turns both on and saves true for each.
			if (GameConfig.soundEnabled && GameConfig.musicEnabled) {
				soundToggle.c(0);
				GameConfig.soundEnabled = false;
				GameConfig.musicEnabled = false;
				Preferences.getInstance().editor.putBoolean("enable_sound",false);
				Preferences.getInstance().editor.putBoolean("enable_music",false);
				Preferences.getInstance().editor.commit();
				ResourceManager.getInstance().menuBgMusic.d();
			} else {
				soundToggle.c(1);
				GameConfig.soundEnabled = true;
				GameConfig.musicEnabled = true;
				Preferences.getInstance().editor.putBoolean("enable_sound",true);
				Preferences.getInstance().editor.putBoolean("enable_music",true);
				Preferences.getInstance().editor.commit();
				ResourceManager.getInstance().menuBgMusic.a();
			}
		}
		// Plays after every branch except exit, including when no button matched.
		ResourceManager.getInstance().buttonClickSound.a();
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
