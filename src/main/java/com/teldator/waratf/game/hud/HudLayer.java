package com.teldator.waratf.game.hud;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.paths.PathFactory;
import com.teldator.waratf.scene.GameScene;

import org.anddev.andengine.d.e.c;
import org.loon.anddev.utils.e;

/**
 * 
 *
 * UI base Layer, without interaction.
 * 
 */
public final class HudLayer 
{
    private c backgroundSprite;
    private org.anddev.andengine.d.e.c foregroundSprite;
    
    private int score = 0;
    
	/* Create background and foreground sprites. */
    public final GameData initLayer(GameScene gameScene,GameData gameData) 
    {
        // Background
    	// Background and foreground come from different PathFactory methods for the same
    	// GameConfig.currentLevel and are added to separate gameScene layers.
    	backgroundSprite = PathFactory.createBackground(GameConfig.currentLevel);        
        gameScene.b(e.z).b(backgroundSprite);
        
        // Foreground
    	foregroundSprite = PathFactory.createForeground(GameConfig.currentLevel);
        gameScene.b(e.B).b(foregroundSprite);
        
        gameData.setLevel(GameConfig.currentLevel);
        return gameData;
    }

}
