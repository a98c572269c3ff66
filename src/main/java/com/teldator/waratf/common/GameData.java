package com.teldator.waratf.common;

import com.teldator.waratf.battle.ui.UnitSprite;

import java.util.ArrayList;
import java.util.List;

/**
 * One battle's state, handed from part to part each frame.
 */
public final class GameData {
	private int health = GameConfig.initialHealth;
	private int coins;
	private int weapon;
	/** The battle state: statusIdle, statusOver or statusWon once the intro has ended. */
	private int difficulty;
	private int level;
	private UnitSprite player;
	/** The sight's centre and frame. */
	private org.anddev.andengine.d.e.c scene;
	private org.anddev.andengine.d.e.c nextScene;
	/** The waves left, and the current one. */
	private List<List> slots = new ArrayList<List>();
	private List<com.teldator.waratf.sprites.UnitSprite> items = new ArrayList<com.teldator.waratf.sprites.UnitSprite>();
	/** The gun is empty and reloads. */
	private boolean over;
	/** The trigger is held. */
	private boolean paused;
	/** A gun change waits. */
	private boolean loaded;
	/** The player was hit. */
	private boolean locked;

	public GameData() {
		coins = Preferences.getInstance().preferences.getInt("coin_count", 0);
		weapon = Preferences.getInstance().preferences.getInt("now_weapon", 1);
	}

	public int getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public List<List> getSlots() {
		return slots;
	}

	public void setSlots(List<List> slots) {
		this.slots = slots;
	}

	public void setItems(List<com.teldator.waratf.sprites.UnitSprite> items) {
		this.items = items;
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

	public UnitSprite getPlayer() {
		return player;
	}

	public void setPlayer(UnitSprite player) {
		this.player = player;
	}

	public org.anddev.andengine.d.e.c getScene() {
		return scene;
	}

	public void setScene(org.anddev.andengine.d.e.c scene) {
		this.scene = scene;
	}

	public org.anddev.andengine.d.e.c getNextScene() {
		return nextScene;
	}

	public void setNextScene(org.anddev.andengine.d.e.c nextScene) {
		this.nextScene = nextScene;
	}

	public boolean isOver() {
		return over;
	}

	public void setOver(boolean over) {
		this.over = over;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
}
