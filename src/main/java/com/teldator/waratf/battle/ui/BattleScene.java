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
 * One of the five guns is current, chosen by gameData.getWeapon() 1 to 5. The others are sent to
 * (screenWidth, 0).
 */
public final class BattleScene {
	private UnitSprite currentGun;
	private UnitSprite gun1;
	private UnitSprite gun2;
	private UnitSprite gun3;
	private UnitSprite gun4;
	private UnitSprite gun5;
	private int gunX = 560 + 70;
	private int gunY = 343;
	private int ammo;
	private a reloadButton;
	boolean reloaded = false;
	private boolean jitterToggle = true;
	
	public BattleScene() {
	}

	public GameData createScene(GameScene gameScene, GameData gameData) {
		gun1 = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), DefaultGunItem.damage2, DefaultGunItem.slot, 0, -10, -10,
				ResourceManager.getInstance().gunSound1);
		gun1.c(0);
		gameScene.b(e.D).b(gun1);
		gameScene.b((c) gun1);
		gun2 = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), Gun2Item.damage3, Gun2Item.slot, 1, -12, 10,
				ResourceManager.getInstance().gunSound2);
		gun2.c(1);
		gameScene.b(e.D).b(gun2);
		gameScene.b((c) gun2);
		gun3 = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), Gun3Item.damage4, Gun3Item.slot, 2, -5, 35,
				ResourceManager.getInstance().gunSound3);
		gun3.c(2);
		gameScene.b(e.D).b(gun3);
		gameScene.b((c) gun3);
		gun4 = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), Gun4Item.damage5, Gun4Item.slot, 3, -12, -7,
				ResourceManager.getInstance().gunSound4);
		gun4.c(3);
		gameScene.b(e.D).b(gun4);
		gameScene.b((c) gun4);
		gun5 = new UnitSprite(ResourceManager.getInstance().gunHand
				.o(), Gun5Item.damage6, Gun5Item.slot, 4, 2, 28,
				ResourceManager.getInstance().gunSound5);
		gun5.c(4);
		gameScene.b(e.D).b(gun5);
		gameScene.b((c) gun5);
		
		// Move every gun away before placing the chosen one, or the chosen one would be moved
		// away too.
		hideGuns();
		// getWeapon() must be 1 to 5 here. With no default, any other value leaves currentGun
		// null for the next line.
		switch(gameData.getWeapon()) {
	    	case 1: currentGun = gun1; break;
	    	case 2: currentGun = gun2; break;
	    	case 3: currentGun = gun3; break;
	    	case 4: currentGun = gun4; break;
	    	case 5: currentGun = gun5; break;
	    }
		currentGun.a(gunX, gunY);
		gameData.setGun(currentGun);
		
		reloadButton = new a(12, 10, ResourceManager.getInstance().buttonReload);
		gameScene.b(e.D).b(reloadButton);
		gameScene.b((c) reloadButton);
		return gameData;
	}
	
	/**
	 * pX is the g() of the sight centre that CameraController.onUpdate stores. pX 600 gives
	 * b(10), and pX 0 gives b(-20).
	 */
	public GameData onUpdate(GameData gameData) {
		float pX = gameData.getSightCenter().g();
		gameData.getSightCenter().h();
		// offset the gun by how far the tracked sprite is from x = 400
		currentGun.b(((pX - 400f) * 20f)/400f);
		if (gameData.isReloading()) {
			reloadButton.a(1f, 0f, 0f);
		}
		// This runs after the isReloading check, so when both flags are set a(1f, 1f, 1f) wins.
		if (reloaded) {
			reloadButton.a(1f, 1f, 1f);
		}
		// reloaded comes from the runnable in startReload. The next update refills the
		// ammo from maxAmmo and clears reloading.
		if (reloaded) {
			currentGun = gameData.getGun();
			ammo = currentGun.getMaxAmmo();
			currentGun.setAmmo(ammo);
			gameData.setGun(currentGun);
			reloaded = false;
			gameData.setReloading(false);
		}
		// jitter the gun by 3 pixels every update
		if (gameData.isFiring() && ammo > 0) {
			// Only while firing with ammo left. The offsets alternate -3 and +3, so the gun is
			// back in place every second update.
			if (jitterToggle) {
				currentGun.a(currentGun.g() - 3, currentGun.h() - 3);
				jitterToggle = false;
			} else {
				currentGun.a(currentGun.g() + 3, currentGun.h() + 3);
				jitterToggle = true;
			}
		} else {
			currentGun.a(gunX, gunY);
		}
		return gameData;
	}
	
	/**
	 * Each firing call spends one round. Hitting zero sets reloading and plays the animation once.
	 * The shot sound stops from that call on, so an ammo of 3 gives shots at 2 and 1 only.
	 */
	public GameData onTurnUpdate(GameScene gameScene, GameData gameData) {
		if (gameData.isFiring()) {
			currentGun = gameData.getGun();
			ammo = gameData.getGun().getAmmo();
			ammo -= 1;
			if (ammo <= 0) {
				if (!gameData.isReloading()) {
					startReload(gameScene);
				}
				gameData.setReloading(true);
			}
			currentGun.setAmmo(ammo);
			gameData.setGun(currentGun);
			if (!gameData.isReloading()) {
				currentGun.getShotSound().a();
			}
		}
		// Swaps in the gun picked in LevelSelectOverlay. Its ammo is not refilled here.
		if (gameData.isChangingGun()) {
			hideGuns();
			switch(gameData.getWeapon()) {
		    	case 1: currentGun = gun1; break;
		    	case 2: currentGun = gun2; break;
		    	case 3: currentGun = gun3; break;
		    	case 4: currentGun = gun4; break;
		    	case 5: currentGun = gun5; break;
		    }
			currentGun.a(gunX, gunY);
			gameData.setGun(currentGun);
			gameData.setChangingGun(false);
		}
		if (gameData.isFiring() && ammo > 0) {
			currentGun.setFlashVisible(true);
		} else {
			currentGun.setFlashVisible(false);
		}
		return gameData;
	}
	
	// plays the sound and animation; reloaded is set once the animation has finished
	private void startReload(GameScene gameScene) {
		ResourceManager.getInstance().gunReloadSound.a();
		org.anddev.andengine.d.e.c reloadSprite = new org.anddev.andengine.d.e.c(7, 10, ResourceManager.getInstance().bulletReload);
		reloadSprite.a(new j(new f.a() {
			@Override
			public void a(Object pTag) {
			}

			@Override
			public void a(org.anddev.andengine.g.a.e pModifier, Object pItem) {
				final b_2 pSprite = (b_2) pItem;
				org.loon.anddev.utils.a.a().f().a(new Runnable() {
					public void run() {
						pSprite.k();
						reloaded = true;
					}
				});
			}
		}));
		gameScene.b(e.E).b(reloadSprite);
	}
	
	/**
	 * Touching the gun fires only when the status equals GameConfig.statusIdle. Touching
	 * reloadButton empties the gun like running out, and the isReloading check stops repeat taps
	 * from replaying the animation.
	 */
	public GameData handleTouch(c touchableSprite, GameData gameData, GameScene gameScene) {
		if (touchableSprite instanceof a) {
			final a pSprite = (a) touchableSprite;
			if (pSprite.a(currentGun) && gameData.getStatus() == GameConfig.statusIdle) {
				gameData.setFiring(true);
			} else if (pSprite.a(reloadButton) && !gameData.isReloading()) {
				UnitSprite gun = gameData.getGun();
				gun.setAmmo(0);
				gameData.setGun(gun);
				startReload(gameScene);
				gameData.setReloading(true);
			}
		}
		return gameData;
	}
	
	private void hideGuns() {
		int screenWidth = GameConfig.screenWidth;
		gun1.a(screenWidth, 0);
		gun2.a(screenWidth, 0);
		gun3.a(screenWidth, 0);
		gun4.a(screenWidth, 0);
		gun5.a(screenWidth, 0);
	}

}
