/*
 * Marks gun2 as owned through the store_gun2 flag, opens battle 1 and reads the weapon panel's
 * buttons by field name. The owned gun's button keeps red at 1 and the unowned one has green at 0.
 * After a tap and run(400), both buttons sit at x 0. The tap at y 250 keeps weapon 1 and the same
 * gun object, while the tap at y 190 switches to weapon 2 with a new gun at x 630.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.scene.GameScene;

import org.junit.Test;

/** Job 9: the weapon panel. */
public class WeaponPanelTest extends AppTest {
	@Test
	public void panelSlidesOutAndOnlyOwnedGunsAreTaken() {
		Preferences.getInstance().editor.putBoolean("store_gun2", true).commit();
		GameScene game = battle(1);
		GameData state = state(game);
		Object panel = field(game, "levelSelectOverlay");
		org.anddev.andengine.d.e.a gun2 = field(panel, "thirdButton");
		org.anddev.andengine.d.e.a gun3 = field(panel, "fourthButton");
		// red and green are the entity's colour multipliers, so a tint marks which guns are owned.
		assertEquals(1f, (float) field(gun2, "red"), 0f);
		assertEquals(0f, (float) field(gun3, "green"), 0f);

		tap(32, 432);
		run(400);
		// g() returns the x position; both buttons must reach x 0 once the slide has run.
		assertEquals(0f, gun2.g(), 0f);
		assertEquals(0f, gun3.g(), 0f);

		Object firstGun = state.getGun();
		tap(40, 250);
		assertEquals(1, state.getWeapon());
		assertSame(firstGun, state.getGun());

		tap(32, 432);
		run(400);
		tap(40, 190);
		assertEquals(2, state.getWeapon());
		// assertNotSame checks object identity, so the switch must build a new gun rather than
		// move the old one.
		assertNotSame(firstGun, state.getGun());
		assertEquals(630f, state.getGun().g(), 0f);
	}
}
