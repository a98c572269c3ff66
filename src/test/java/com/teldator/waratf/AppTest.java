package com.teldator.waratf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.scene.MainMenuScene;

import java.lang.reflect.Field;
import java.time.Duration;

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
		activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		waitFor(MainMenuScene.class);
	}

	protected org.anddev.andengine.d.c.b scene() {
		return org.loon.anddev.utils.a.a().g();
	}

	protected void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs frames until the current scene is of the type. */
	protected <T> T waitFor(Class<T> type) {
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
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
