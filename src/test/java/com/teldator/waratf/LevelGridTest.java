/*
 * Tests the level grid: the stars and lock icons for the saved progress, a tap on a locked cell,
 * the back button, and whether a level opens the tutorial or the battle.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.scene.GameScene;
import com.teldator.waratf.scene.IntroScene;
import com.teldator.waratf.scene.LevelSelectScene2;
import com.teldator.waratf.scene.MainMenuScene;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Jobs 5 and 6: the level grid and starting a level. */
public class LevelGridTest extends AppTest {
	@Test
	public void gridShowsStarsAndLocksAndGoesBack() {
		// Three stars are saved for level 2 only.
		Preferences.getInstance().editor.putInt("star_count1_2", 3).commit();
		restartWith(5, 2, 0);
		tap(690, 215);
		LevelSelectScene2 grid = waitFor(LevelSelectScene2.class);
		int stars = 0;
		int locks = 0;
		int items = 0;
		List<org.anddev.andengine.d.a_2> sprites = new ArrayList<org.anddev.andengine.d.a_2>();
		((org.anddev.andengine.d.a_2) grid.b(org.loon.anddev.utils.e.F)).flatten(sprites);
		// The first flattened sprite is skipped. The rest are sorted by class: a tiled a counts as
		// a star, a plain c as a lock, and anything else as a level item.
		for (Object sprite : sprites.subList(1, sprites.size())) {
			if (sprite instanceof org.anddev.andengine.d.e.a) {
				org.anddev.andengine.d.e.a star = (org.anddev.andengine.d.e.a) sprite;
				// Stars appear in level order, so only the second one, for level 2, shows tile 3.
				assertEquals(stars == 1 ? 3 : 0, tile(star));
				stars++;
			} else if (sprite.getClass() == org.anddev.andengine.d.e.c.class) {
				locks++;
			} else {
				items++;
			}
		}
		assertEquals(6, stars);
		assertEquals(6, items);
		// levelUnlock 2 leaves levels 3 to 6 locked, which gives four locks.
		assertEquals(4, locks);

		// (660, 152) is level 3 in the grid's formula; it is locked, so the grid stays.
		tap(660, 152);
		assertTrue(scene() instanceof LevelSelectScene2);
		tap(60, 455);
		waitFor(MainMenuScene.class);
	}

	@Test
	public void firstRunOpensTheTutorialAndLaterRunsTheBattle() {
		// A fresh app has no saved run count, so the first Play leads this level to the tutorial.
		openLevel(1);
		waitFor(IntroScene.class);
		restartWith(1, 2, 0);
		openLevel(2);
		waitFor(GameScene.class);
		assertEquals(2, GameConfig.currentLevel);
	}
}
