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
			org.anddev.andengine.opengl.c.d.c textureRegion, int level, int cost,int speed) {
		super(pX, pY, textureRegion);
		this.level = level;
		this.cost = cost;
		this.speed = speed;
		// Every unit ends with attackPower 10, whatever its subclass; the field initializer of 1
		// runs before this body and is overwritten.
		this.attackPower = 10;
	}

	/**
	 * level works as hit points: UnitManager subtracts damage and removes the unit at 0 or below.
	 */
	int level = 1;
	int cost = 0;
	int speed = 1;
	int attackPower = 1;

	/* Set cost of the unit. */
	public final void setCost(int cost) {
		this.cost = cost;
	}

	/* Speed of the unit. */
	public final int getSpeed() {
		return speed;
	}

	/* Attack power of the unit. */
	public final int getAttackPower() {
		return attackPower;
	}

}
