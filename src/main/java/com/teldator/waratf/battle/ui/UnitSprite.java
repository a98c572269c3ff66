package com.teldator.waratf.battle.ui;

import com.teldator.waratf.common.ResourceManager;

import org.anddev.andengine.d.e.a;
import org.anddev.andengine.opengl.c.d.c;
import org.loon.anddev.utils.f;

/**
 * count starts at maxCount, and BattleScene spends one per paused turn. range and level are only
 * the first two arguments to highlightSprite.
 */
public final class UnitSprite extends a {
	private int cost = 1;
	private f callback;
	private int range = 1;
	private int level = 1;
	private a highlightSprite;
	private a labelSprite;
	private int maxCount;
	private int count;

	public UnitSprite(c tr, int pmaxCount, int pcost, int label,
			int range, int level, f pcallback) {
		super(0, 0, tr);
		this.maxCount = pmaxCount;
		this.count = pmaxCount;
		this.cost = pcost;
		this.callback = pcallback;
		this.range = range;
		this.level = level;
		highlightSprite = new a(range, level, ResourceManager.getInstance().gunFire);
		highlightSprite.a(new long[] { 50, 50, 50 }, 0, 2, true);
		highlightSprite.b(false);
		this.b(highlightSprite);
		labelSprite = new a(0, 0, tr);
		labelSprite.c(label);
		this.b(labelSprite);
	}
	
	public void setHighlighted(boolean highlight) {
		if (this.highlightSprite != null) {
			this.highlightSprite.b(highlight);
		}
	}

	public int getMaxCount() {
		return maxCount;
	}

	public int getCount() {
		return count;
	}

	/**
	 * There is no range check, so BattleScene's zero and lower values are stored as given.
	 */
	public void setCount(int count) {
		this.count = count;
	}
	
	public int getCost() {
		return cost;
	}
	
	public f getCallback() {
		return callback;
	}
		
	
	
}
