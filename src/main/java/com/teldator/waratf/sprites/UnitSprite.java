package com.teldator.waratf.sprites;

/**
 * 
 *
 * Base unit sprite class, extended by the enemy types.
 * 
 */
public class UnitSprite extends org.anddev.andengine.d.e.a 
{

	public UnitSprite(float pX, float pY,
			org.anddev.andengine.opengl.c.d.c textureRegion, int hitPoints, int state,int damage) {
		super(pX, pY, textureRegion);
		this.hitPoints = hitPoints;
		this.state = state;
		this.damage = damage;
		// Every unit ends with reward 10, whatever its subclass; the field initializer of 1
		// runs before this body and is overwritten.
		this.reward = 10;
	}

	/**
	 * UnitManager subtracts a shot's damage from hitPoints and removes the unit at 0 or below.
	 */
	int hitPoints = 1;
	int state = 0;
	int damage = 1;
	int reward = 1;

	/* Set state of the unit. */
	public final void setState(int state) {
		this.state = state;
	}

	/* Damage the unit does to the player. */
	public final int getDamage() {
		return damage;
	}

	/* Coins for killing the unit. */
	public final int getReward() {
		return reward;
	}

}
