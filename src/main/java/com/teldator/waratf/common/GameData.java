/*
 * Mutable holder for one battle: health, coins, weapon, status and flags, the gun and sight
 * sprites, and the enemy waves. One instance is passed between battle parts, and each reads and
 * sets it through the accessors; LevelSelectOverlay.handleTouch, for example, sets the weapon and
 * changingGun and returns the same object. Coins and weapon come from the saved coin_count and
 * now_weapon at construction, so the preferences must be reachable when it is built.
 */
package com.teldator.waratf.common;

import com.teldator.waratf.battle.ui.UnitSprite;

import java.util.ArrayList;
import java.util.List;

/**
 * One battle's state, handed from part to part each frame.
 */
public final class GameData {
	/**
	 * setHealth stores any value unchecked; RulesTest sets 0 to 110 to test the star thresholds.
	 */
	private int health = GameConfig.initialHealth;
	private int coins;
	/**
	 * 1 to 5 when set by LevelSelectOverlay, one number per weapon button.
	 */
	private int weapon;
	/** The battle state: statusIdle, statusOver or statusWon once the intro has ended. */
	private int status;
	private int level;
	private UnitSprite gun;
	/** The sight's centre and frame. */
	private org.anddev.andengine.d.e.c sightCenter;
	private org.anddev.andengine.d.e.c sightFrame;
	/** The waves left, and the current one. */
	private List<List> waves = new ArrayList<List>();
	private List<com.teldator.waratf.sprites.UnitSprite> currentWave = new ArrayList<com.teldator.waratf.sprites.UnitSprite>();
	/** The gun is empty and reloads. */
	private boolean reloading;
	/** The trigger is held. */
	private boolean firing;
	/** A gun change waits. */
	private boolean changingGun;
	/** The player was hit. */
	private boolean hit;

	public GameData() {
		// With nothing saved, the battle starts with 0 coins and weapon 1.
		coins = Preferences.getInstance().preferences.getInt("coin_count", 0);
		weapon = Preferences.getInstance().preferences.getInt("now_weapon", 1);
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public List<List> getWaves() {
		// Returns the live list, so changes a caller makes to it change this battle's waves.
		return waves;
	}

	public void setWaves(List<List> waves) {
		this.waves = waves;
	}

	public void setCurrentWave(List<com.teldator.waratf.sprites.UnitSprite> currentWave) {
		this.currentWave = currentWave;
	}

	public int getCoins() {
		return coins;
	}

	public void setCoins(int coins) {
		this.coins = coins;
	}

	public int getWeapon() {
		return weapon;
	}

	public void setWeapon(int weapon) {
		this.weapon = weapon;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public UnitSprite getGun() {
		return gun;
	}

	public void setGun(UnitSprite gun) {
		this.gun = gun;
	}

	public org.anddev.andengine.d.e.c getSightCenter() {
		return sightCenter;
	}

	public void setSightCenter(org.anddev.andengine.d.e.c sightCenter) {
		this.sightCenter = sightCenter;
	}

	public org.anddev.andengine.d.e.c getSightFrame() {
		return sightFrame;
	}

	public void setSightFrame(org.anddev.andengine.d.e.c sightFrame) {
		this.sightFrame = sightFrame;
	}

	public boolean isReloading() {
		return reloading;
	}

	public void setReloading(boolean reloading) {
		this.reloading = reloading;
	}

	public boolean isFiring() {
		return firing;
	}

	public void setFiring(boolean firing) {
		this.firing = firing;
	}

	public boolean isChangingGun() {
		return changingGun;
	}

	public void setChangingGun(boolean changingGun) {
		this.changingGun = changingGun;
	}

	public boolean isHit() {
		return hit;
	}

	public void setHit(boolean hit) {
		this.hit = hit;
	}
}
