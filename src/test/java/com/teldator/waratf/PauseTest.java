/*
 * Tests the pause dialog of a level 2 battle. While paused, no enemy moves and the game's
 * soundTick counter stops. The dialog's resume, restart, level grid and main menu buttons, stacked
 * at x 728, are then each tried.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldator.waratf.scene.GameScene;
import com.teldator.waratf.scene.LevelSelectScene2;
import com.teldator.waratf.scene.MainMenuScene;
import com.teldator.waratf.scene.PauseScene;
import com.teldator.waratf.sprites.UnitSprite;

import java.util.List;

import org.junit.Test;

/** Job 10: pause, resume, restart, the level grid and the main menu. */
public class PauseTest extends AppTest {
	@Test
	public void pauseStopsTheBattleAndItsButtonsLeadOn() {
		GameScene game = battle(2);
		List<UnitSprite> wave = field(field(game, "unitManager"), "currentWave");
		tap(775, 25);
		assertTrue(game.q() instanceof PauseScene);
		float[] before = positions(wave);
		int tick = field(game, "soundTick");
		run(1500);
		// The tolerance is zero, so no enemy may move at all.
		assertArrayEquals(before, positions(wave), 0f);
		assertEquals(tick, (int) field(game, "soundTick"));

		tap(728, 168);
		assertNull(game.q());
		tick = field(game, "soundTick");
		run(16);
		// One 16 ms frame after resuming must change soundTick.
		assertNotEquals(tick, (int) field(game, "soundTick"));

		tap(775, 25);
		tap(728, 242);
		// Restart must build a new GameScene rather than reuse this one.
		assertNotSame(game, waitFor(GameScene.class));
		tap(775, 25);
		tap(728, 316);
		waitFor(LevelSelectScene2.class);
		// (400, 152) is level 2 in the grid.
		tap(400, 152);
		waitFor(GameScene.class);
		tap(775, 25);
		tap(728, 402);
		waitFor(MainMenuScene.class);
	}

	private static float[] positions(List<UnitSprite> wave) {
		// Two floats per enemy, g() followed by h().
		float[] positions = new float[wave.size() * 2];
		for (int i = 0; i < wave.size(); i++) {
			positions[2 * i] = wave.get(i).g();
			positions[2 * i + 1] = wave.get(i).h();
		}
		return positions;
	}
}
