/*
 * Level tile that starts its level when its a(touchEvent) runs, writing the level into the owning
 * LevelSelectScene2 and then clearing it again.
 */
package com.teldator.waratf.scene;

import org.anddev.andengine.f.a.a_2;

final class LevelItemSprite extends org.anddev.andengine.d.e.c {

	final LevelSelectScene2 outer;
	
	private final int levelIndex;

	LevelItemSprite(LevelSelectScene2 levelSelectScene2,
			float x, float y, org.anddev.andengine.opengl.c.d.b texture, int levelIndex) {
		super(x, y, texture, (byte) 0);
		this.outer=levelSelectScene2;
		this.levelIndex = levelIndex;
	}

	@Override
	public boolean a(a_2 touchEvent) {
		// levelIndex is 0-based, so index 2 stores level 3.
		this.outer.selectedLevel = (this.levelIndex+1);
		
		if (this.outer.selectedLevel >= 0) {
			LevelSelectScene2.startLevel(this.outer.selectedLevel);
			this.outer.selectedLevel = -1;
		}

		return false;
	}
	
	
}
