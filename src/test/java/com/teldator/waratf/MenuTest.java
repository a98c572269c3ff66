/*
 * Tests the main menu: Play counts a run once per app start, the sound switch turns sound and
 * music off and on again and keeps the choice, and Shop opens the shop.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.scene.LevelSelectScene2;
import com.teldator.waratf.scene.MainMenuScene;
import com.teldator.waratf.scene.ShopScene;

import org.junit.Test;

/** Jobs 2, 3 and 4: the main menu. */
public class MenuTest extends AppTest {
	@Test
	public void playCountsTheRunAndOpensTheGrid() {
		// Starts from 99998; the first Play raises it to 99999, and a second Play in the same
		// start leaves it there.
		restartWith(99998, 1, 0);
		tap(690, 215);
		waitFor(LevelSelectScene2.class);
		assertEquals(99999, saved("run_count"));
		tap(120, 460);
		waitFor(MainMenuScene.class);
		tap(690, 215);
		assertEquals(99999, saved("run_count"));
	}

	@Test
	public void soundSwitchTurnsSoundAndMusicOffAndOnAndIsKept() {
		assertTrue(ResourceManager.getInstance().menuBgMusic.e());
		tap(110, 430);
		assertFalse(GameConfig.soundEnabled || GameConfig.musicEnabled);
		assertFalse(Preferences.getInstance().preferences.getBoolean("enable_sound", true));
		assertFalse(Preferences.getInstance().preferences.getBoolean("enable_music", true));
		assertFalse(ResourceManager.getInstance().menuBgMusic.e());
		// Toggle tile 0 shows off, and tile 1 shows on.
		assertEquals(0, tile(field(scene(), "soundToggle")));

		// The restart reads enable_sound again through resetDefaults, so the off state must come
		// back.
		startApp();
		assertFalse(GameConfig.soundEnabled);
		assertEquals(0, tile(field(scene(), "soundToggle")));
		assertFalse(ResourceManager.getInstance().menuBgMusic.e());
		tap(690, 290);
		waitFor(ShopScene.class);
		// Music must stay off on the way into the shop and back to the menu.
		assertFalse(ResourceManager.getInstance().menuBgMusic.e());
		tap(60, 457);
		waitFor(MainMenuScene.class);
		assertFalse(ResourceManager.getInstance().menuBgMusic.e());
		tap(110, 430);
		assertTrue(Preferences.getInstance().preferences.getBoolean("enable_music", false));
		assertTrue(ResourceManager.getInstance().menuBgMusic.e());
		assertEquals(1, tile(field(scene(), "soundToggle")));
	}

	@Test
	public void shopOpensTheShop() {
		tap(690, 290);
		waitFor(ShopScene.class);
	}
}
