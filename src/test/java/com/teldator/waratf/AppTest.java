/*
 * Base class for the Robolectric tests. Each test starts StartActivity and waits for the main
 * menu, then plays the game with raw MotionEvents sent to the activity's view, moving the main
 * looper forward in fixed steps. Helpers restart the app with saved settings, open a level, aim,
 * fire and clear whole battles. Private app state is read through reflection by field name, so
 * renaming such a field breaks the tests.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.scene.GameScene;
import com.teldator.waratf.scene.LevelSelectScene2;
import com.teldator.waratf.scene.MainMenuScene;
import com.teldator.waratf.sprites.UnitSprite;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its start activity and plays it as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected StartActivity activity;

	@Before
	public void startApp() {
		// setup() takes the activity through creation and resume; waiting for MainMenuScene then
		// gives the loading scene time to finish.
		activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		waitFor(MainMenuScene.class);
	}

	/** Saves the settings as a player's earlier runs would have, then starts the app again. */
	protected void restartWith(int runCount, int levelUnlock, int coins) {
		// commit writes before the restart, so the new run's resetDefaults and GameData read these
		// values.
		Preferences.getInstance().editor.putInt("run_count", runCount).putInt("level_unlock", levelUnlock)
				.putInt("coin_count", coins).commit();
		startApp();
	}

	/** From the main menu: Play, then the level's cell in the grid. */
	protected void openLevel(int level) {
		tap(690, 215);
		waitFor(LevelSelectScene2.class);
		// The grid has three columns 260 apart and rows 155 apart: level 5 gives (5 - 1) % 3 = 1
		// and (5 - 1) / 3 = 1, so the tap is at (400, 307).
		tap(140 + (level - 1) % 3 * 260, 152 + (level - 1) / 3 * 155);
	}

	/** Opens the level's battle and waits for the "ready" animation to end. */
	protected GameScene battle(int level) {
		// A saved run count of 5 sends openLevel straight to the battle; LevelGridTest shows that
		// a fresh app opens the tutorial instead.
		restartWith(5, level, 0);
		openLevel(level);
		GameScene game = waitFor(GameScene.class);
		run(5000);
		return game;
	}

	protected GameData state(GameScene game) {
		return field(game, "state");
	}

	protected org.anddev.andengine.d.c.b scene() {
		return org.loon.anddev.utils.a.a().g();
	}

	protected void run(long ms) {
		// idleFor moves the looper's clock forward by ms and runs every task that falls due in
		// that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs frames until the current scene is of the type. */
	protected <T> T waitFor(Class<T> type) {
		// Up to 1000 steps of 16 ms, about 16 simulated seconds. The 2 ms real sleep gives other
		// threads real time between steps.
		for (int i = 0; i < 1000 && !type.isInstance(scene()); i++) {
			run(16);
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		assertTrue("no " + type.getSimpleName() + " but " + scene(), type.isInstance(scene()));
		return type.cast(scene());
	}

	protected void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		activity.f().view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps the screen and lets the press effect end. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(300);
	}

	protected int saved(String key) {
		return Preferences.getInstance().preferences.getInt(key, 0);
	}

	/** Reads a field of the app's own code. */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			Class<?> type = owner.getClass();
			// Walks up the superclasses until one declares the name, so the nearest declaration
			// wins. A name declared nowhere reaches a null class, and hasField then throws a
			// NullPointerException.
			while (!hasField(type, name)) {
				type = type.getSuperclass();
			}
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Drags the sight's centre onto the enemy. */
	protected void aimAt(GameData state, UnitSprite enemy) {
		org.anddev.andengine.d.e.c centre = state.getSightCenter();
		// Divides by 1.7 because the tests expect the sight to move 1.7 times as far as the
		// finger; a gap of 170 needs a drag of 100.
		float dx = (enemy.g() + enemy.p() / 2 - centre.g() - centre.p() / 2) / 1.7f;
		float dy = (enemy.h() + enemy.q() / 2 - centre.h() - centre.q() / 2) / 1.7f;
		// The drag starts at (400, 300), away from the fire spot at (700, 420) used by fire and
		// clearWaves.
		touch(MotionEvent.ACTION_DOWN, 400, 300);
		touch(MotionEvent.ACTION_MOVE, 400 + dx, 300 + dy);
		touch(MotionEvent.ACTION_UP, 400 + dx, 300 + dy);
		run(50);
	}

	/** Holds the gun for a while. */
	protected void fire(long ms) {
		touch(MotionEvent.ACTION_DOWN, 700, 420);
		run(ms);
		touch(MotionEvent.ACTION_UP, 700, 420);
		run(50);
	}

	/**
	 * Plays the battle through touches alone: drags the sight onto an enemy that has stopped,
	 * attacking ones first, and holds the gun until it falls, wave after wave, until the battle ends.
	 */
	protected void clearWaves(GameScene game) {
		GameData state = state(game);
		// Up to 2000 rounds, and only while the status stays statusIdle; a win or a loss ends the
		// loop.
		for (int i = 0; i < 2000 && state.getStatus() == GameConfig.statusIdle; i++) {
			List<UnitSprite> wave = field(field(game, "unitManager"), "currentWave");
			UnitSprite target = null;
			for (UnitSprite enemy : wave) {
				int enemyState = field(enemy, "state");
				// Takes the highest state, so an attacking enemy (2) wins over a holding one (1).
				// Walking enemies are skipped, because RulesTest shows they take no damage.
				if (enemyState != GameConfig.enemyWalking && (target == null || enemyState > (int) field(target, "state"))) {
					target = enemy;
				}
			}
			if (target == null) {
				// No enemy has stopped yet, so wait 100 ms for one to stop.
				run(100);
				continue;
			}
			List<org.anddev.andengine.d.a_2> shown = new ArrayList<org.anddev.andengine.d.a_2>();
			((org.anddev.andengine.d.a_2) game.b(org.loon.anddev.utils.e.A)).flatten(shown);
			// The target must be among the sprites flattened from layer e.A before it is aimed at.
			assertTrue(shown.contains(target));
			aimAt(state, target);
			touch(MotionEvent.ACTION_DOWN, 700, 420);
			// Holds the trigger for up to 20 frames of 16 ms, or until the target leaves the wave.
			for (int shot = 0; shot < 20 && wave.contains(target); shot++) {
				run(16);
			}
			touch(MotionEvent.ACTION_UP, 700, 420);
		}
		run(100);
	}

	private static boolean hasField(Class<?> type, String name) {
		for (Field field : type.getDeclaredFields()) {
			if (field.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/** The tile a tiled sprite shows. */
	protected static int tile(org.anddev.andengine.d.e.a sprite) {
		// Reads the tile field of the sprite's region field.
		return ((org.anddev.andengine.opengl.c.d.c) field(sprite, "region")).tile;
	}
}
