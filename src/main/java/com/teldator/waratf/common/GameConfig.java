/*
 * Holds the fixed screen size, state codes and starting health as constants, plus static settings
 * that resetDefaults fills from the saved preferences. The mutable fields are shared by every
 * scene and read directly, with no copies. resetDefaults goes through Preferences.getInstance, so
 * it needs whatever context org.loon.anddev.utils.a.a() returns at that moment.
 */
package com.teldator.waratf.common;

import android.content.SharedPreferences;

/**
 * Game-wide settings: the screen, the battle states, the enemy states and the saved settings.
 */
public final class GameConfig {
	public static final int screenWidth = 800;
	public static final int screenHeight = 480;

	/** The battle states; a new GameData starts in none of them, until the intro ends. */
	public static final int statusIdle = 1;
	public static final int statusOver = 2;
	public static final int statusWon = 3;

	/** An enemy's states: moving and not hit, standing, attacking. */
	public static final int enemyWalking = 0;
	public static final int enemyHolding = 1;
	public static final int enemyAttacking = 2;

	/**
	 * The health a new GameData starts with; BattleTest expects the health bar to be 200 wide at
	 * this value, which is two per point.
	 */
	public static final int initialHealth = 100;

	/** The level being played, 1 to 6. */
	public static int currentLevel = 1;

	/**
	 * The initial values match the defaults resetDefaults passes, so a run with nothing saved sees
	 * the same settings before and after the reload.
	 */
	public static int levelUnlock = 1;
	public static int runCount = 0;
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	public static boolean gun2Owned = false;
	public static boolean gun3Owned = false;
	public static boolean gun4Owned = false;
	public static boolean gun5Owned = false;

	private GameConfig() {
	}

	/** Reads the saved settings; currentLevel is left alone. */
	public static void resetDefaults() {
		SharedPreferences preferences = Preferences.getInstance().preferences;
		// Each key falls back to the field's starting value, so a missing key resets the field
		// even if it was changed earlier in this run.
		levelUnlock = preferences.getInt("level_unlock", 1);
		runCount = preferences.getInt("run_count", 0);
		soundEnabled = preferences.getBoolean("enable_sound", true);
		musicEnabled = preferences.getBoolean("enable_music", true);
		gun2Owned = preferences.getBoolean("store_gun2", false);
		gun3Owned = preferences.getBoolean("store_gun3", false);
		gun4Owned = preferences.getBoolean("store_gun4", false);
		gun5Owned = preferences.getBoolean("store_gun5", false);
	}
}
