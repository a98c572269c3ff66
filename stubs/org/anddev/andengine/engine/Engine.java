/* Stand-in for the game engine: the update loop on the main thread, about 60 frames a second, and
 * the view that draws the current scene and hands it the touches. */
package org.anddev.andengine.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.camera.Camera;

import java.util.ArrayList;
import java.util.List;

public class Engine {
	private static final long FRAME_MS = 16;

	public final View view;
	private final org.loon.anddev.utils.a activity;
	private final Camera camera = new Camera();
	private final List<Runnable> queued = new ArrayList<Runnable>();
	/**
	 * This stub runs frames on the main looper through a Handler, unlike AndEngine's Engine, which
	 * updates on its own update thread, so runnables queued with a() run on the main thread here.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - lastFrame) / 1000f;
			lastFrame = now;
			List<Runnable> runnables;
			synchronized (queued) {
				runnables = new ArrayList<Runnable>(queued);
				queued.clear();
			}
			for (Runnable runnable : runnables) {
				runnable.run();
			}
			if (activity.g() != null) {
				activity.g().onUpdate(seconds);
			}
			view.invalidate();
			handler.postDelayed(this, FRAME_MS);
		}
	};

	public Engine(org.loon.anddev.utils.a activity) {
		this.activity = activity;
		this.view = new SceneView(activity);
	}

	public Camera e() {
		return camera;
	}

	/** Runs the runnable at the start of the next frame. */
	public void a(Runnable runnable) {
		synchronized (queued) {
			queued.add(runnable);
		}
	}

	public void start() {
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MS);
	}

	public void stop() {
		handler.removeCallbacks(frame);
	}

	private final class SceneView extends View {
		SceneView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawColor(Color.BLACK);
			if (activity.g() != null) {
				canvas.save();
				canvas.scale(getWidth() / camera.width, getHeight() / camera.height);
				activity.g().onDraw(canvas);
				canvas.restore();
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int action = event.getActionMasked();
			if (action == MotionEvent.ACTION_CANCEL) {
				action = MotionEvent.ACTION_UP;
			}
			if (activity.g() != null && getWidth() > 0 && getHeight() > 0) {
				activity.g().onTouch(new org.anddev.andengine.f.a.a_2(action,
						event.getX() * camera.width / getWidth(), event.getY() * camera.height / getHeight()));
			}
			return true;
		}
	}
}
