/*
 * Wraps a gun sprite with its ammo count, damage and shot sound, and attaches two children built
 * in the constructor: flashSprite, switched by setFlashVisible, and labelSprite.
 */
package com.teldator.waratf.battle.ui;

import com.teldator.waratf.common.ResourceManager;

import org.anddev.andengine.d.e.a;
import org.anddev.andengine.opengl.c.d.c;
import org.loon.anddev.utils.f;

/**
 * ammo starts at maxAmmo, and BattleScene spends one per firing turn. flashX and flashY are only
 * the first two arguments to flashSprite.
 */
public final class UnitSprite extends a {
	private int damage = 1;
	private f shotSound;
	private int flashX = 1;
	private int flashY = 1;
	private a flashSprite;
	private a labelSprite;
	private int maxAmmo;
	private int ammo;

	public UnitSprite(c tr, int pmaxAmmo, int pdamage, int label,
			int flashX, int flashY, f pshotSound) {
		super(0, 0, tr);
		this.maxAmmo = pmaxAmmo;
		// The gun starts full, and setAmmo has no bounds check, so BattleScene can write 0 or
		// below.
		this.ammo = pmaxAmmo;
		this.damage = pdamage;
		this.shotSound = pshotSound;
		this.flashX = flashX;
		this.flashY = flashY;
		flashSprite = new a(flashX, flashY, ResourceManager.getInstance().gunFire);
		flashSprite.a(new long[] { 50, 50, 50 }, 0, 2, true);
		flashSprite.b(false);
		this.b(flashSprite);
		// labelSprite shares texture tr and gets label through c; BattleScene passes 0 to 4.
		labelSprite = new a(0, 0, tr);
		labelSprite.c(label);
		this.b(labelSprite);
	}
	
	public void setFlashVisible(boolean visible) {
		if (this.flashSprite != null) {
			this.flashSprite.b(visible);
		}
	}

	public int getMaxAmmo() {
		return maxAmmo;
	}

	public int getAmmo() {
		return ammo;
	}

	public void setAmmo(int ammo) {
		this.ammo = ammo;
	}
	
	public int getDamage() {
		return damage;
	}
	
	public f getShotSound() {
		return shotSound;
	}
		
	
	
}
