/*
 * Walks through the intro pages, tapping one point per page. On each page it checks that only that
 * page is attached, that startButton appears only on the last page, and that the battle has not
 * opened yet. After the final tap, GameScene must follow.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.teldator.waratf.scene.GameScene;
import com.teldator.waratf.scene.IntroScene;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 7: the tutorial's pages, then the battle. */
public class TutorialTest extends AppTest {
	@Test
	public void nextShowsEachPageThenStartOpensTheBattle() {
		openLevel(1);
		IntroScene intro = waitFor(IntroScene.class);
		org.anddev.andengine.d.e.c[] pages = field(intro, "pages");
		for (int page = 0; page < pages.length; page++) {
			List<org.anddev.andengine.d.a_2> shown = new ArrayList<org.anddev.andengine.d.a_2>();
			intro.flatten(shown);
			for (int other = 0; other < pages.length; other++) {
				assertEquals(other == page, shown.contains(pages[other]));
			}
			assertEquals(page == pages.length - 1, shown.contains(field(intro, "startButton")));
			assertFalse(scene() instanceof GameScene);
			// For n pages this taps n times; the last tap is made while startButton is shown and
			// must lead to GameScene below.
			tap(660, 420);
		}
		waitFor(GameScene.class);
	}
}
