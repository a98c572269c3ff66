/* Stand-in for the game engine: the activity that runs the engine and shows one scene at a time. */
package org.loon.anddev.utils;

import android.app.Activity;
import android.os.Bundle;

import org.anddev.andengine.engine.Engine;

public class a extends Activity {
	private static a instance;
	private Engine engine;
	private e scene;

	public static a a() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		engine = new Engine(this);
		setContentView(engine.view);
		engine.start();
	}

	@Override
	protected void onDestroy() {
		engine.stop();
		super.onDestroy();
	}

	/** Makes the scene current, then runs its b(). */
	public void a(e scene) {
		this.scene = scene;
		scene.b();
	}

	public Engine f() {
		return engine;
	}

	public org.anddev.andengine.d.c.b g() {
		return scene;
	}

	/** Tells the current scene that its work is done. */
	public void h() {
		scene.c();
	}
}
