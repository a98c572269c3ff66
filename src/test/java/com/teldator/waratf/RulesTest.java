/*
 * Tests the rules the screens rest on: the star thresholds for each level, settings read at start,
 * the gun's firing pace and reload, which enemy states take damage, and that only attacking
 * enemies hurt the player. It also checks that every level can be won by touches alone, at 10
 * coins per enemy.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.scene.GameScene;
import com.teldator.waratf.scene.LevelSelectScene;
import com.teldator.waratf.sprites.UnitSprite;

import java.util.List;

import org.junit.Test;

/** The rules that the jobs rest on. */
public class RulesTest extends AppTest {
	@Test
	public void starsFollowEachLevelsThresholdsAndKeepTheBest() {
		// For each level, the health needed for three stars and then for two. Level 1's 110 is
		// above GameConfig.initialHealth of 100.
		int[][] thresholds = { { 110, 90 }, { 90, 60 }, { 80, 50 }, { 70, 40 }, { 55, 35 }, { 40, 20 } };
		for (int level = 1; level <= 6; level++) {
			GameConfig.currentLevel = level;
			int three = thresholds[level - 1][0];
			int two = thresholds[level - 1][1];
			// For level 1: health 0 checks no sprite and saves 0, 89 gives one star, 90 and 109
			// give two, and 110 gives three. Afterwards 89 and 0 still leave 3 saved, because the
			// best result is kept.
			assertStars(0, -1, 0);
			assertStars(two - 1, 1, 1);
			assertStars(two, 2, 2);
			assertStars(three - 1, 2, 2);
			assertStars(three, 3, 3);
			assertStars(two - 1, 1, 3);
			assertStars(0, -1, 3);
		}
	}

	private void assertStars(int health, int shown, int kept) {
		GameData state = new GameData();
		state.setHealth(health);
		LevelSelectScene dialog = new LevelSelectScene();
		dialog.showStars(state);
		// A negative shown value skips the sprite check, as used for health 0.
		if (shown >= 0) {
			assertEquals(shown, tile(field(dialog, "starSprite")));
		}
		assertEquals(kept, saved("star_count1_" + GameConfig.currentLevel));
	}

	@Test
	public void savedSettingsComeBackAndABattleStartsFromSavedCoinsAndGun() {
		Preferences.getInstance().editor.putBoolean("store_gun4", true).putInt("now_weapon", 4).commit();
		// Saves 700 coins with level 3 unlocked, on top of gun 4 owned and chosen.
		restartWith(5, 3, 700);
		openLevel(3);
		GameScene game = waitFor(GameScene.class);
		assertEquals(3, GameConfig.levelUnlock);
		assertTrue(GameConfig.gun4Owned);
		assertFalse(GameConfig.gun3Owned);
		GameData state = state(game);
		assertEquals(4, state.getWeapon());
		// Weapon 4 puts the gun at x 630 with damage 3.
		assertEquals(630f, state.getGun().g(), 0f);
		assertEquals(3, state.getGun().getDamage());
		assertEquals(700, state.getCoins());
	}

	@Test
	public void theGunShootsOnceATurnUntilEmptyThenReloads() {
		GameScene game = battle(1);
		GameData state = state(game);
		touch(MotionEvent.ACTION_DOWN, 700, 420);
		int turns = 0;
		int count = state.getGun().getAmmo();
		// 90 frames is about 1.4 seconds. Ammo may drop by at most one per frame, and emptying
		// must take at least 50 frames.
		for (int i = 0; i < 90 && !state.isReloading(); i++) {
			run(16);
			int now = state.getGun().getAmmo();
			assertTrue(now == count || now == count - 1);
			count = now;
			turns++;
		}
		assertEquals(0, state.getGun().getAmmo());
		assertTrue(turns >= 50);
		// Half a second on, with the trigger still down, the ammo text reads 0; 700 ms after
		// release the gun is full again.
		run(500);
		org.anddev.andengine.d.f.a ammo = field(field(game, "statusLayer"), "ammoText");
		assertEquals("0", ammo.getText());
		touch(MotionEvent.ACTION_UP, 700, 420);
		run(700);
		assertFalse(state.isReloading());
		assertEquals(state.getGun().getMaxAmmo(), state.getGun().getAmmo());
	}

	@Test
	public void onlyStandingOrAttackingEnemiesUnderTheSightAreHit() {
		GameScene game = battle(1);
		GameData state = state(game);
		List<UnitSprite> wave = field(field(game, "unitManager"), "currentWave");
		UnitSprite target = wave.get(0);
		UnitSprite other = wave.get(1);
		aimAt(state, target);
		int otherHitPoints = field(other, "hitPoints");

		// A walking target takes no damage, so its hitPoints stay at 2.
		target.setState(GameConfig.enemyWalking);
		fire(150);
		assertEquals(2, (int) field(target, "hitPoints"));

		target.setState(GameConfig.enemyHolding);
		fire(150);
		assertTrue((int) field(target, "hitPoints") < 2);
		// The other enemy, which is not under the sight, keeps its hit points.
		assertEquals(otherHitPoints, (int) field(other, "hitPoints"));
	}

	@Test
	public void everyLevelIsWonWaveByWaveThroughTouchesAlone() {
		for (int level = 1; level <= 6; level++) {
			// Saved again before each battle, because battle restarts the app.
			Preferences.getInstance().editor.putBoolean("store_gun5", true).putInt("now_weapon", 5).commit();
			GameScene game = battle(level);
			List<List> waves = state(game).getWaves();
			assertTrue(waves.size() > 1);
			int enemies = 0;
			for (List wave : waves) {
				enemies += wave.size();
			}
			clearWaves(game);
			assertTrue(game.q() instanceof LevelSelectScene);
			// battle starts the coins at 0, so the saved total must be 10 for each enemy across
			// all waves.
			assertEquals(10 * enemies, saved("coin_count"));
			assertEquals(5, saved("now_weapon"));
		}
	}

	@Test
	public void onlyAttackingEnemiesTakeHealth() {
		GameScene game = battle(1);
		GameData state = state(game);
		List<UnitSprite> wave = field(field(game, "unitManager"), "currentWave");
		run(500);
		int health = state.getHealth();
		for (UnitSprite enemy : wave) {
			// With every enemy holding, 3 seconds without any loss shows that holding does no
			// harm.
			enemy.setState(GameConfig.enemyHolding);
		}
		run(3000);
		assertEquals(health, state.getHealth());
		wave.get(0).setState(GameConfig.enemyAttacking);
		run(3000);
		assertTrue(state.getHealth() < health);
	}
}
