package com.teldator.waratf.battle.ui;

import com.teldator.waratf.game.shop.DefaultGunItem;
import com.teldator.waratf.game.shop.Gun2Item;
import com.teldator.waratf.game.shop.Gun3Item;
import com.teldator.waratf.game.shop.Gun4Item;
import com.teldator.waratf.game.shop.Gun5Item;
import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.scene.GameScene;

import org.anddev.andengine.d.a.f;
import org.anddev.andengine.d.a.j;
import org.anddev.andengine.d.b_2;
import org.anddev.andengine.d.c.b.c;
import org.anddev.andengine.d.e.a;
import org.loon.anddev.utils.e;

/**
 * One of the five units is current, chosen by gameData.getWeapon() 1 to 5. The others are sent to
 * (screenWidth, 0).
 */
public final class BattleScene {
	private UnitSprite currentUnit;
	private UnitSprite archerUnit;
	private UnitSprite knightUnit;
	private UnitSprite mageUnit;
	private UnitSprite rogueUnit;
	private UnitSprite tankUnit;
	private int unitX = 560 + 70;
	private int unitY = 343;
	private int turnsLeft;
	private a statusLabel;
	boolean resetPending = false;
	private boolean blinkToggle = true;
	
	public BattleScene() {
	}

	public GameData createScene(GameScene gameScene, GameData gameData) {
		archerUnit = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), DefaultGunItem.damage2, DefaultGunItem.slot, 0, -10, -10,
				ResourceManager.getInstance().gunSound1);
		archerUnit.c(0);
		gameScene.b(e.D).b(archerUnit);
		gameScene.b((c) archerUnit);
		knightUnit = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), Gun2Item.damage3, Gun2Item.slot, 1, -12, 10,
				ResourceManager.getInstance().gunSound2);
		knightUnit.c(1);
		gameScene.b(e.D).b(knightUnit);
		gameScene.b((c) knightUnit);
		mageUnit = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), Gun3Item.damage4, Gun3Item.slot, 2, -5, 35,
				ResourceManager.getInstance().gunSound3);
		mageUnit.c(2);
		gameScene.b(e.D).b(mageUnit);
		gameScene.b((c) mageUnit);
		rogueUnit = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), Gun4Item.damage5, Gun4Item.slot, 3, -12, -7,
				ResourceManager.getInstance().gunSound4);
		rogueUnit.c(3);
		gameScene.b(e.D).b(rogueUnit);
		gameScene.b((c) rogueUnit);
		tankUnit = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), Gun5Item.damage6, Gun5Item.slot, 4, 2, 28,
				ResourceManager.getInstance().gunSound5);
		tankUnit.c(4);
		gameScene.b(e.D).b(tankUnit);
		gameScene.b((c) tankUnit);
		
		// Move every unit away before placing the chosen one, or the chosen one would be moved
		// away too.
		resetUnitPositions();
		// getWeapon() must be 1 to 5 here. With no default, any other value leaves currentUnit
		// null for the next line.
		switch(gameData.getWeapon()) {
	    	case 1: currentUnit = archerUnit; break;
	    	case 2: currentUnit = knightUnit; break;
	    	case 3: currentUnit = mageUnit; break;
	    	case 4: currentUnit = rogueUnit; break;
	    	case 5: currentUnit = tankUnit; break;
	    }
		currentUnit.a(unitX, unitY);
		currentUnit = currentUnit;
		gameData.setGun(currentUnit);
		
		statusLabel = new a(12, 10, ResourceManager.getInstance().buttonReload);
		gameScene.b(e.D).b(statusLabel);
		gameScene.b((c) statusLabel);
		return gameData;
	}
	
	/**
	 * pX is the g() of the hud that CameraController.onUpdate stores as the scene. pX 600 gives
	 * b(10), and pX 0 gives b(-20).
	 */
	public GameData onUpdate(GameData gameData) {
		float pX = gameData.getSightCenter().g();
		gameData.getSightCenter().h();
		// offset the gun by how far the tracked sprite is from x = 400
		currentUnit.b(((pX - 400f) * 20f)/400f);
		if (gameData.isReloading()) {
			statusLabel.a(1f, 0f, 0f);
		}
		// This runs after the isReloading check, so when both flags are set a(1f, 1f, 1f) wins.
		if (resetPending) {
			statusLabel.a(1f, 1f, 1f);
		}
		// resetPending comes from the runnable in showDeathAnimation. The next update refills the
		// count from maxCount and clears over.
		if (resetPending) {
			currentUnit = gameData.getGun();
			turnsLeft = currentUnit.getMaxCount();
			currentUnit.setCount(turnsLeft);
			gameData.setGun(currentUnit);
			resetPending = false;
			gameData.setReloading(false);
		}
		// jitter the gun by 3 pixels every update
		if (gameData.isFiring() && turnsLeft > 0) {
			// Only while paused with turns left. The offsets alternate -3 and +3, so the unit is
			// back in place every second update.
			if (blinkToggle) {
				currentUnit.a(currentUnit.g() - 3, currentUnit.h() - 3);
				blinkToggle = false;
			} else {
				currentUnit.a(currentUnit.g() + 3, currentUnit.h() + 3);
				blinkToggle = true;
			}
		} else {
			currentUnit.a(unitX, unitY);
		}
		return gameData;
	}
	
	/**
	 * Each paused call spends one count. Hitting zero sets over and plays the animation once. The
	 * callback stops from that call on, so a count of 3 gives callbacks at 2 and 1 only.
	 */
	public GameData onTurnUpdate(GameScene gameScene, GameData gameData) {
		if (gameData.isFiring()) {
			currentUnit = gameData.getGun();
			turnsLeft = gameData.getGun().getCount();
			turnsLeft -= 1;
			if (turnsLeft <= 0) {
				if (!gameData.isReloading()) {
					showDeathAnimation(gameScene);
				}
				gameData.setReloading(true);
			}
			currentUnit.setCount(turnsLeft);
			gameData.setGun(currentUnit);
			if (!gameData.isReloading()) {
				currentUnit.getCallback().a();
			}
		}
		// Swaps in the unit picked in LevelSelectOverlay. Its count is not refilled here.
		if (gameData.isChangingGun()) {
			resetUnitPositions();
			switch(gameData.getWeapon()) {
		    	case 1: currentUnit = archerUnit; break;
		    	case 2: currentUnit = knightUnit; break;
		    	case 3: currentUnit = mageUnit; break;
		    	case 4: currentUnit = rogueUnit; break;
		    	case 5: currentUnit = tankUnit; break;
		    }
			currentUnit.a(unitX, unitY);
			gameData.setGun(currentUnit);
			gameData.setChangingGun(false);
		}
		if (gameData.isFiring() && turnsLeft > 0) {
			currentUnit.setHighlighted(true);
		} else {
			currentUnit.setHighlighted(false);
		}
		return gameData;
	}
	
	// plays the sound and animation; resetPending is set once the animation has finished
	private void showDeathAnimation(GameScene gameScene) {
		ResourceManager.getInstance().gunReloadSound.a();
		org.anddev.andengine.d.e.c deathSprite = new org.anddev.andengine.d.e.c(7, 10, ResourceManager.getInstance().bulletReload);
		deathSprite.a(new j(new f.a() {
			@Override
			public void a(Object pTag) {
			}

			@Override
			public void a(org.anddev.andengine.g.a.e pModifier, Object pItem) {
				final b_2 pSprite = (b_2) pItem;
				org.loon.anddev.utils.a.a().f().a(new Runnable() {
					public void run() {
						pSprite.k();
						resetPending = true;
					}
				});
			}
		}));
		gameScene.b(e.E).b(deathSprite);
	}
	
	/**
	 * Touching the unit fires only when the status equals GameConfig.statusIdle. Touching
	 * statusLabel ends the round like running out, and the isReloading check stops repeat taps from
	 * replaying the animation.
	 */
	public GameData handleTouch(c touchableSprite, GameData gameData, GameScene gameScene) {
		if (touchableSprite instanceof a) {
			final a pSprite = (a) touchableSprite;
			if (pSprite.a(currentUnit) && gameData.getStatus() == GameConfig.statusIdle) {
				gameData.setFiring(true);
			} else if (pSprite.a(statusLabel) && !gameData.isReloading()) {
				UnitSprite player = gameData.getGun();
				player.setCount(0);
				gameData.setGun(player);
				showDeathAnimation(gameScene);
				gameData.setReloading(true);
			}
		}
		return gameData;
	}
	
	private void resetUnitPositions() {
		int screenWidth = GameConfig.screenWidth;
		archerUnit.a(screenWidth, 0);
		knightUnit.a(screenWidth, 0);
		mageUnit.a(screenWidth, 0);
		rogueUnit.a(screenWidth, 0);
		tankUnit.a(screenWidth, 0);
	}

}
