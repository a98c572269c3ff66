/*
 * Tests the dialog that game.q() holds once a battle ends. The winning test checks the saved
 * stars, coins, weapon and unlock, then tries the success dialog's four buttons along y 332. The
 * losing test loses level 1 three times, once for each of the fail dialog's buttons.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.scene.GameScene;
import com.teldator.waratf.scene.LevelSelectScene;
import com.teldator.waratf.scene.MainMenuScene;
import com.teldator.waratf.scene.MenuScene;
import com.teldator.waratf.scene.ShopScene;

import org.junit.Test;

/** Jobs 11 and 12: the success and fail dialogs. */
public class EndTest extends AppTest {
	@Test
	public void winningSavesAndUnlocksAndItsButtonsLeadOn() {
		GameScene game = battle(1);
		clearWaves(game);
		assertTrue(game.q() instanceof LevelSelectScene);
		org.anddev.andengine.d.e.a stars = field(game.q(), "starSprite");
		assertEquals(saved("star_count1_1"), tile(stars));
		assertTrue(tile(stars) > 0);
		assertEquals(state(game).getCoins(), saved("coin_count"));
		// At least 20 coins means at least two kills at 10 each.
		assertTrue(saved("coin_count") >= 20);
		assertEquals(1, saved("now_weapon"));
		assertEquals(2, saved("level_unlock"));

		// x 316 leads to the next level, so currentLevel becomes 2. Below, x 148 replays level 2,
		// x 484 goes to the main menu and x 652 goes to the shop.
		tap(316, 332);
		game = waitFor(GameScene.class);
		assertEquals(2, GameConfig.currentLevel);
		run(5000);
		clearWaves(game);
		assertEquals(3, saved("level_unlock"));
		tap(148, 332);
		game = waitFor(GameScene.class);
		assertEquals(2, GameConfig.currentLevel);
		run(5000);
		clearWaves(game);
		tap(484, 332);
		waitFor(MainMenuScene.class);
		battle(1);
		clearWaves((GameScene) scene());
		tap(652, 332);
		waitFor(ShopScene.class);
	}

	@Test
	public void losingSavesAndItsButtonsLeadOn() {
		for (int button = 0; button < 3; button++) {
			GameScene game = battle(1);
			GameData state = state(game);
			// Health of 10 makes the first attacks end the battle quickly.
			state.setHealth(10);
			for (int i = 0; i < 2000 && !(game.q() instanceof MenuScene); i++) {
				run(16);
			}
			assertEquals(GameConfig.statusOver, state.getStatus());
			assertTrue(game.q() instanceof MenuScene);
			assertEquals(1, saved("now_weapon"));
			assertEquals(state.getCoins(), saved("coin_count"));
			// The taps at x 217, 395 and 573 match retry, main menu and shop, in the order of the
			// class array.
			tap(217 + 178 * button, 332);
			waitFor(new Class<?>[] { GameScene.class, MainMenuScene.class, ShopScene.class }[button]);
			assertTrue(scene() != game);
		}
	}
}
