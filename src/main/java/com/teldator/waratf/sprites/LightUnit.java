/*
 * Enemy built from enemyList1's o() region, with hitPoints 2 and damage 2; state is passed
 * through.
 */
package com.teldator.waratf.sprites;

import com.teldator.waratf.common.ResourceManager;

	/**
	 * 
	 *
	 * The Base Enemy!
	 * 
	 */
	public final class LightUnit extends UnitSprite 
	{
		
		public LightUnit(float pX, float pY, int state) 
		{
			super(pX, pY, ResourceManager.getInstance().enemyList1.o(),2,
					state,2);
			
		}
		 
	}
