/*
 * Builds the activity itself while holding ResourceManager's class lock and counts the loader
 * threads LoadingScene has started. It then leaves the lock and checks that the progress bar's
 * width grows from 1 to over 500 as loading reaches 100 and the main menu opens.
 */
package com.teldator.waratf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.scene.LoadingScene;
import com.teldator.waratf.scene.MainMenuScene;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1, and the README's start: the loading screen fills its bar, then the main menu opens. */
public class StartTest extends AppTest {
	@Override
	public void startApp() {
	}

	@Test
	public void loadingOpensTheMainMenu() {
		synchronized (ResourceManager.class) {
			activity = Robolectric.buildActivity(StartActivity.class).setup().get();
			// Each loader waits for ResourceManager.getInstance() here, so every one started is alive.
			int loaders = 0;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				// Nested and anonymous classes of LoadingScene have names that start with its name
				// followed by $, so this counts threads of those classes.
				if (thread.getClass().getName().startsWith(LoadingScene.class.getName())) {
					loaders++;
				}
			}
			assertEquals(1, loaders);
		}
		assertTrue(scene() instanceof LoadingScene);
		org.anddev.andengine.d.e.c bar = field(scene(), "progressSprite");
		assertEquals(1f, bar.p(), 0f);
		waitFor(MainMenuScene.class);
		assertEquals(100, ResourceManager.getInstance().loadProgress);
		assertTrue(bar.p() > 500);
	}
}
