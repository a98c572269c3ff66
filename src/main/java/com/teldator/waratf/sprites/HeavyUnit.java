package com.teldator.waratf.sprites;

import com.teldator.waratf.common.ResourceManager;

	/**
	 * 
	 *
	 * The Level2 Enemy, with higher level and speed!
	 * 
	 */
	
	public final class HeavyUnit extends UnitSprite 
	{
		public HeavyUnit(float pX, float pY, int cost) 
		{
			super(pX, pY, ResourceManager.getInstance().enemyList2.o(),3,
					cost,3);
			
		}
		 
	}
