/*
 * One play-through of level 1 that covers aiming, firing, the kill reward, reloading and taking
 * damage. The results are checked against GameData and the status layer's private fields.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.scene.GameScene;
import com.teldator.waratf.sprites.UnitSprite;

import java.util.List;

import org.junit.Test;

/** Job 8: the battle. */
public class BattleTest extends AppTest {
	@Test
	public void aimFireKillReloadAndGetHit() {
		GameScene game = battle(1);
		GameData state = state(game);
		assertEquals(GameConfig.statusIdle, state.getStatus());
		List<UnitSprite> wave = field(field(game, "unitManager"), "currentWave");
		UnitSprite enemy = wave.get(0);
		assertTrue(enemy.g() > 0);

		// Drag the sight's centre onto the enemy.
		org.anddev.andengine.d.e.c centre = state.getSightCenter();
		aimAt(state, enemy);
		assertTrue(Math.abs(centre.g() + centre.p() / 2 - enemy.g() - enemy.p() / 2) < 2);

		// Hold the gun: shots spend ammo and kill the enemy, which leaves 10 coins.
		touch(MotionEvent.ACTION_DOWN, 700, 420);
		run(250);
		assertTrue(state.isFiring());
		// The gun holds 10 rounds when full, as the reload check below confirms, so any shot in
		// 250 ms leaves fewer than 10.
		assertTrue(state.getGun().getAmmo() < 10);
		run(200);
		touch(MotionEvent.ACTION_UP, 700, 420);
		run(50);
		assertFalse(state.isFiring());
		assertFalse(wave.contains(enemy));
		// battle starts the coins at 0, so 10 means one kill; padNumber(10) gives 000010 after the
		// $.
		assertEquals(10, state.getCoins());
		org.anddev.andengine.d.f.a money = field(field(game, "statusLayer"), "moneyText");
		assertEquals("$000010", money.getText());
		org.anddev.andengine.d.f.a ammo = field(field(game, "statusLayer"), "ammoText");
		assertEquals("" + state.getGun().getAmmo(), ammo.getText());

		// The reload button empties the gun; it is full again after the reload.
		tap(62, 27);
		assertTrue(state.isReloading());
		run(1200);
		assertFalse(state.isReloading());
		assertEquals(10, state.getGun().getAmmo());

		// Attacking enemies take health, with blood on the screen, and the bar shrinks.
		Object status = field(game, "statusLayer");
		int health = state.getHealth();
		// Waits up to 2000 frames, about 32 seconds, for the first loss of health.
		for (int i = 0; i < 2000 && state.getHealth() == health; i++) {
			run(16);
		}
		assertTrue(state.getHealth() < health);
		assertTrue(field(status, "alertSprite") != null || field(status, "warningSprite") != null);
		org.anddev.andengine.d.e.a bar = field(status, "healthBar");
		// bar.p() should be 200 * health / 100, within 1: at 70 health it is 140.
		assertEquals(200f * state.getHealth() / 100, bar.p(), 1f);
	}
}
