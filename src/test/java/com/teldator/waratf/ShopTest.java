/*
 * Checks the shop by tapping fixed screen points. With 1000 coins, all five purchase buttons are
 * attached, and a tap the player cannot pay for leaves the coins and gun4 untouched. Buying gun2
 * for 1000 saves 0 coins, sets both store_gun2 and gun2Owned, and updates the label. The second
 * test owns gun3 beforehand and checks that its card shows no buy button while other purchases
 * still work. Entities are fetched by field name and compared by flattening scene subtrees.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.scene.MainMenuScene;
import com.teldator.waratf.scene.ShopScene;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 13: the shop. */
public class ShopTest extends AppTest {
	@Test
	public void buyingTakesThePriceAndTooFewCoinsChangeNothing() {
		restartWith(1, 1, 1000);
		tap(690, 290);
		ShopScene shop = waitFor(ShopScene.class);
		// The field is looked up by its name as a string, so renaming coinLabel in ShopScene
		// breaks this test only when it runs.
		org.anddev.andengine.d.f.a coins = field(shop, "coinLabel");
		// The label is the coin count padded to six digits after a dollar sign: 1000 gives
		// "$001000" here and 0 gives "$000000" below.
		assertEquals("$001000", coins.getText());
		List<org.anddev.andengine.d.a_2> shown = new ArrayList<org.anddev.andengine.d.a_2>();
		// flatten collects the scene and every attached descendant, so contains tells whether each
		// button is attached anywhere under it.
		shop.flatten(shown);
		for (int i = 1; i <= 5; i++) {
			assertTrue(shown.contains(field(shop, "purchaseButton" + i)));
		}

		// With only 1000 coins, this tap must change neither the saved count nor gun4Owned.
		tap(215, 415);
		assertEquals(1000, saved("coin_count"));
		assertFalse(GameConfig.gun4Owned);

		// The card is fetched before the purchase so that its subtree can be counted afterwards.
		org.anddev.andengine.d.e.c card = field(shop, "purchaseButton2");
		tap(457, 240);
		assertEquals(0, saved("coin_count"));
		assertTrue(Preferences.getInstance().preferences.getBoolean("store_gun2", false));
		assertTrue(GameConfig.gun2Owned);
		assertEquals("$000000", coins.getText());
		shown.clear();
		card.flatten(shown);
		// Three entities remain under the bought card, the same count an owned card has in
		// anOwnedGunHasNoBuyButton.
		assertEquals(3, shown.size());

		tap(60, 457);
		waitFor(MainMenuScene.class);
	}

	@Test
	public void anOwnedGunHasNoBuyButton() {
		// The flag is committed before restartWith, so it is already saved when the shop is built.
		Preferences.getInstance().editor.putBoolean("store_gun3", true).commit();
		restartWith(1, 1, 5000);
		tap(690, 290);
		ShopScene shop = waitFor(ShopScene.class);
		List<org.anddev.andengine.d.a_2> shown = new ArrayList<org.anddev.andengine.d.a_2>();
		((org.anddev.andengine.d.e.c) field(shop, "purchaseButton3")).flatten(shown);
		assertEquals(3, shown.size());
		tap(457, 240);
		// Gun2 costs 1000 here too: 5000 - 1000 = 4000. The next tap must leave that count
		// unchanged.
		assertEquals(4000, saved("coin_count"));
		tap(692, 240);
		assertEquals(4000, saved("coin_count"));
	}
}
