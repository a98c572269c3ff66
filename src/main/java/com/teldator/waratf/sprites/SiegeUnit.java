/*
 * Enemy built from enemyList4's o() region, with hitPoints 4 and damage 4; state is passed
 * through.
 */
package com.teldator.waratf.sprites;

import com.teldator.waratf.common.ResourceManager;

/* 
 * The Level 4 Enemy
 * 
 * */
public final class SiegeUnit extends UnitSprite 
{
			 
			public SiegeUnit(float pX, float pY, int state) 
			{
				super(pX, pY, ResourceManager.getInstance().enemyList4.o(),4,
						state,4);
				
			}
			 
			
}
