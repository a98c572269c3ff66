/*
 * Provides per-stage content selected by an index from 1 to 6. buildWaves, reached through the
 * lazily created shared instance, picks one StageSource implementation, stores it in a field and
 * returns its groups. createBackground and createForeground are static, keep no state, and wrap
 * the index's A or B texture from ResourceManager in a c built at 0.0f, 0.0f.
 */
package com.teldator.waratf.paths;

import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.level.LevelLayout;
import com.teldator.waratf.level.LevelLayout2;
import com.teldator.waratf.level.PathLayouts;
import com.teldator.waratf.level.RouteOne;
import com.teldator.waratf.level.StageLayoutBuilder;
import com.teldator.waratf.level.StageSource;
import com.teldator.waratf.level.WavePaths;

import java.util.List;

import org.anddev.andengine.d.e.c;

public final class PathFactory {
	private static PathFactory instance = null;
	private StageSource pattern;
	
	

	/**
	 * Synchronized so that concurrent first calls still create exactly one instance.
	 */
	@SuppressWarnings("rawtypes")
	public static synchronized PathFactory getInstance() {
		if (instance == null) {
			instance = new PathFactory();
		}
		return instance;
	}

	/**
	 * Each valid index creates a fresh source, so the groups from one call are never appended to a
	 * list returned earlier.
	 */
	public final List<List> buildWaves(int index) {
		switch (index) {
		case 1:
			pattern = new RouteOne();
			break;
		case 2:
			pattern = new PathLayouts();
			break;
		case 3:
			pattern = new LevelLayout();
			break;
		case 4:
			pattern = new LevelLayout2();
			break;
		case 5:
			pattern = new WavePaths();
			break;
		case 6:
			pattern = new StageLayoutBuilder();
			break;

		// An index outside 1..6 leaves pattern as a previous call set it and rebuilds from that
		// same instance; if no valid call came first, pattern is null and buildGroups throws
		// NullPointerException.
		default:
			break;
		}
		
		return pattern.buildGroups();
	}
	/**
	 * Returns null for any index outside 1..6, so callers need to check the result before using
	 * it.
	 */
	public static c createBackground(int index){
		c mSprite = null;
		switch (index) {
		case 1:
			 mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg1A);
			break;
			
		case 2:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg2A);
			break;
			
		case 3:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg3A);
			break;
		case 4:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg4A);
			break;
		case 5:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg5A);
			break;
		case 6:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg6A);
			break;
		default:
			break;
		}
		return mSprite;
	}
	/**
	 * Uses the same numbering as createBackground but with the B backgrounds, and also returns null
	 * outside 1 to 6.
	 */
	public static c createForeground(int index){
		c mSprite = null;
		switch (index) {
		case 1:
			 mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg1B);
			break;
			
		case 2:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg2B);
			break;
			
		case 3:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg3B);
			break;
		case 4:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg4B);
			break;
		case 5:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg5B);
			break;
		case 6:
			mSprite = new c(0.0f, 0.0f, ResourceManager.getInstance().gameBg6B);
			break;
		default:
			break;
		}
		return mSprite;
	}
}
