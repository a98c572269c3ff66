package com.teldator.waratf.scene;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.battle.ui.BattleScene;
import com.teldator.waratf.battle.ui.CameraController;
import com.teldator.waratf.game.battle.LevelSelectOverlay;
import com.teldator.waratf.game.hud.HudLayer;
import com.teldator.waratf.game.screens.EmptyScreen;
import com.teldator.waratf.game.ui.IntroScreen;
import com.teldator.waratf.game.ui.StatusLayer;
import com.teldator.waratf.sprites.UnitManager;
import com.teldator.waratf.placeholder.Placeholder;

import org.anddev.andengine.c.b.a_2;

/**
 * Runs one battle. a() builds the layers, b() installs the per-frame handler that drives them, and
 * the game opens MenuScene on a loss or LevelSelectScene on a win.
 */
public final class GameScene extends org.loon.anddev.utils.e {

    private EmptyScreen emptyScreen;
    HudLayer hudLayer;
    CameraController cameraController;
    BattleScene battleScene;
    UnitManager unitManager;
    StatusLayer statusLayer;
    LevelSelectOverlay levelSelectOverlay;
    Placeholder placeholder;

    // ----- World state -----
    int currentStatus;

    // ----- Per-frame counters -----
    int soundTick;
    int turnTick;

    private IntroScreen introScreen;
    
    // ===========================================================
    // Fields
    // ===========================================================

    
	/** The game data. */
	protected GameData state;
	
	/** The update handler. */
	private a_2 updateHandler;
	
	/** The pause dialog. */
	private PauseScene pauseScene = null;

    @Override
    public final void a() 
    {
		 /* Resets all the configuration settings. */
		GameConfig.resetDefaults();
        
        // Initialize Game Data
		state = new GameData();
        
        // Create EmptyScreen
        this.emptyScreen = new EmptyScreen();

        // Initialize HudLayer
        this.hudLayer = new HudLayer();
        // Each initializer returns the GameData passed to the next one, so the call order here is
        // the order in which state is filled in.
        this.state = hudLayer.initLayer(this, state);

        // Initialize CameraController
        this.cameraController = new CameraController();
        this.state = cameraController.createScene(this, state);

        // Initialize BattleScene
        this.battleScene = new BattleScene();
        this.state = battleScene.createScene(this, state);

        // Initialize LevelSelectOverlay
        this.levelSelectOverlay = new LevelSelectOverlay();
        this.state = levelSelectOverlay.createScene(this, state);

        // Initialize UnitManager
        this.unitManager = new UnitManager();
        // Unlike its neighbours, the result of loadWaves is not assigned back to state.
        this.unitManager.loadWaves(this, state);

        // Initialize StatusLayer
        this.statusLayer = new StatusLayer();
        this.state = statusLayer.initLabels(this, state);

        // Initialize Placeholder
        this.placeholder = new Placeholder();

        // Initialize IntroScreen
        this.introScreen = new IntroScreen();
        this.state = introScreen.showIntro(this, state);
    }
    
    @Override
    public final void b() 
    {
    		/* Creates a frame update handler to do the game logic. */
    	    this.updateHandler = new a_2()
    		{
        		
        		@Override
        		public final void a(final float dt)
        		{
        			// Every 13th frame: update sounds.
                    if (soundTick == 0) {
                        unitManager.updateSounds(state);
                    }
                    // soundTick cycles 0..12 and turnTick cycles 0..5. Both start at 0, so sounds
                    // update on frames 0, 13, 26 and turns on frames 0, 6, 12.
                    soundTick++;
                    if (soundTick > 12) soundTick = 0;

                    // Every 6th frame: check hits and update the battle.
                    if (turnTick == 0) {
                        unitManager.checkHits(GameScene.this, state);
                        battleScene.onTurnUpdate(GameScene.this, state);
                    }
                    turnTick++;
                    if (turnTick > 5) turnTick = 0;

                    // Game state machine.
                    currentStatus = state.getStatus();

                    // Run state: camera + battle field + waves + status.
                    if (currentStatus == GameConfig.statusIdle) 
                    {
                        // Each update returns the GameData used by the next one, so camera,
                        // battle, waves and labels run in this order within one frame.
                        state = cameraController.onUpdate(state);
                        state = battleScene.onUpdate(state);
                        state = unitManager.updateWaves(GameScene.this, state);
                        state = statusLayer.updateLabels(GameScene.this, state);

                        // Game over when health is gone, won when no waves are left.
                        if (state.getHealth() <= 0) 
                        {
                            // If health reaches 0 and the last wave goes in the same frame, the
                            // won check below overrides this and the frame ends as a win, after
                            // deathSound has played.
                            state.setStatus(GameConfig.statusOver);
                            ResourceManager.getInstance().deathSound.a();
                        }
                        if (state.getWaves().size() == 0) 
                        {
                            state.setStatus(GameConfig.statusWon);
                        }
                    }

                    // The status stays statusOver on later frames, so openMenu is reached
                    // every frame. Its own q() check is what guards against a repeat.
                    if (state.getStatus() == GameConfig.statusOver) 
                    {
                        openMenu(GameScene.this);
                    }
                    if (state.getStatus() == GameConfig.statusWon) 
                    {
                    		/* Opens the level complete dialog and unlocks the next level. */
				   		 if (GameScene.this.q() == null || !(GameScene.this.q() instanceof LevelSelectScene)) 
				   		 {
				   			// showStars reads GameConfig.currentLevel, so it must run before the
				   			// increment below. Otherwise it would score the following level.
				   			LevelSelectScene scene2 = new LevelSelectScene();
				   			scene2.showStars(state);
				   			
                            /* Save the game status to preferences. */
                            Preferences.getInstance().editor.putInt("coin_count", state.getCoins()); // save current money to preference
                            Preferences.getInstance().editor.putInt("now_weapon", state.getWeapon());
                            
                            // currentLevel stops at 6. Winning level 5 moves it to 6, and winning
                            // level 6 leaves it at 6.
                            if ((GameConfig.currentLevel + 1) <= 6) 
				   	        {
                                GameConfig.currentLevel++;
				   	        }
                            
                            // levelUnlock only rises, so replaying an earlier level never lowers
                            // the saved value.
                            if (GameConfig.currentLevel > GameConfig.levelUnlock) 
				   	        {
                                GameConfig.levelUnlock = GameConfig.currentLevel;
                                Preferences.getInstance().editor.putInt("level_unlock", GameConfig.levelUnlock);
				   	        }
				   	        
                            // This commit flushes the coin, weapon and unlock values put above.
                            // showStars has already committed its own star writes.
                            Preferences.getInstance().editor.commit();
                            ResourceManager.getInstance().gameSuccessSound.b();

				   			((org.loon.anddev.utils.b) GameScene.this.b(H)).f(scene2.getTouchScale());	
				   			GameScene.this.b(scene2);
				   		 }
                    }
        		}
    		};
    		
    		this.a(updateHandler);

    		// Create pause dialog.
    		this.pauseScene = new PauseScene();
    }

    @Override
    public final void c() {

    }

	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent, final org.anddev.andengine.d.c.b.c pTouchedArea, final float x,
			final float y) {

        if(pSceneTouchEvent.f())
        {
        	 // The touched area goes to the battle, status and overlay handlers in that order, and
        	 // only when f() holds.
        	 battleScene.handleTouch(pTouchedArea, state, this);
        	 statusLayer.onSpriteTouched(pTouchedArea, state);
        	 levelSelectOverlay.handleTouch(pTouchedArea, state);
        }

        if(pSceneTouchEvent.g()) 
        {
        		state.setFiring(false);
        }
        
        return super.a(pSceneTouchEvent, pTouchedArea, x, y);
	}


    @Override
    public final void a(final org.anddev.andengine.d.c.b.c touchArea) {
    }

    @Override
    public final void a(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {
        cameraController.onTouchDown(pSceneTouchEvent);
    }
    
    @Override
    public final void a_(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {
        cameraController.onTouchUp(pSceneTouchEvent);
    }
    
    @Override
    public final void c(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {
        cameraController.onTouchMove(pSceneTouchEvent);
    }

	/**
	 * Saves the coins and current weapon before opening MenuScene. The check on q() keeps a second
	 * MenuScene from being attached.
	 */
	private void openMenu(final org.anddev.andengine.d.c.b parentScene)
    {
		/* Opens the failed dialog. */
		 if (parentScene.q() == null || !(parentScene.q() instanceof MenuScene))
		 {
            BaseScene scene = new MenuScene();

            /* Save the game status to preferences. */
            Preferences.getInstance().editor.putInt("coin_count", state.getCoins());
            Preferences.getInstance().editor.putInt("now_weapon", state.getWeapon());
            Preferences.getInstance().editor.commit();

            ResourceManager.getInstance().gameFailSound.b();
            ((org.loon.anddev.utils.b) parentScene.b(H)).f(scene.getTouchScale());	
             parentScene.b(scene);
		 }
    }
	
	/**
	 * When the game is over, this opens MenuScene instead of pausing. Otherwise each call builds a
	 * new PauseScene, separate from the pauseScene field.
	 */
	public final void openPauseMenu(final org.anddev.andengine.d.c.b scene)
	{
		 /* Prevent dialog from opening if game is over. */
         if(state.getStatus() != GameConfig.statusOver) 
         {
             ResourceManager.getInstance();
            	 
            	 /* Prevent dialog from opening if game is over. */
            	 if(state.getStatus() != GameConfig.statusOver) 
            	 {
	             /* Creates the pause dialog and attach it to the scene. */
	 			 final PauseScene pauseScene = new PauseScene();
	 			 	
             ((org.loon.anddev.utils.b) scene.b(H)).f(pauseScene.getTouchScale());	
	 			 scene.b(pauseScene);
            	 }
         }
         else 
         {
             /* Open game over scene. */
             openMenu(scene); 
         }
	}
}
