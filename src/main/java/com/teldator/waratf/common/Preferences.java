/*
 * Lazily built holder of the private settings file named settings, plus one shared editor.
 * getInstance rebuilds the holder whenever org.loon.anddev.utils.a.a() returns a different object
 * from the stored context. It is synchronized, so two threads cannot build two instances at once.
 */
package com.teldator.waratf.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings, from the running activity.
 */
public final class Preferences {
	private static Preferences instance = null;

	private final Context context;
	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;

	private Preferences(Context context) {
		this.context = context;
		this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		// One editor serves every writer; the tests call commit on it before reading back or
		// restarting.
		this.editor = preferences.edit();
	}

	public static synchronized Preferences getInstance() {
		if (instance == null || instance.context != org.loon.anddev.utils.a.a()) {
			instance = new Preferences(org.loon.anddev.utils.a.a());
		}
		return instance;
	}
}
