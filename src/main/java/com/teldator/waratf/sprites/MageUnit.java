/*
 * Enemy built from enemyList3's o() region, with hitPoints 4 and damage 3; state is passed
 * through.
 */
package com.teldator.waratf.sprites;

import com.teldator.waratf.common.ResourceManager;

/* 
 * The Level 3 Enemy
 * */
	
	public final class MageUnit extends UnitSprite 
	{
			 
			public MageUnit(float pX, float pY, int state) 
			{
				super(pX, pY, ResourceManager.getInstance().enemyList3.o(),4,
						state,3);
			}
			
	}
