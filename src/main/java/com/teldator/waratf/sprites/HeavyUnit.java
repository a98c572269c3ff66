package com.teldator.waratf.sprites;

import com.teldator.waratf.common.ResourceManager;

	/**
	 * 
	 *
	 * The Level2 Enemy, with more hit points and damage!
	 * 
	 */
	
	public final class HeavyUnit extends UnitSprite 
	{
		public HeavyUnit(float pX, float pY, int state) 
		{
			super(pX, pY, ResourceManager.getInstance().enemyList2.o(),3,
					state,3);
			
		}
		 
	}
