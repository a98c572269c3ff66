/*
 * Builds the gun-change buttons in a battle scene and handles touches on them. createScene places
 * a toggle at (0, 400) and five weapon buttons at x -50. handleTouch either slides all of them
 * open when the toggle is touched or, for a weapon button, records the weapon in GameData and
 * slides them back through resetButtons. createScene must run before handleTouch, because the
 * button fields are null until then, and both methods return the GameData they were given.
 */
package com.teldator.waratf.game.battle;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.scene.GameScene;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.i.b;
import org.anddev.andengine.d.c.b.c;
import org.anddev.andengine.d.e.a;
import org.loon.anddev.utils.e;

/**
 * Two states: firstButton at x 0 with the others at x -50, or firstButton at x -100 with the
 * others at x 0.
 */
public final class LevelSelectOverlay {
	private a firstButton;
	private a secondButton;
	private a thirdButton;
	private a fourthButton;
	private a fifthButton;
	private a sixthButton;

	public LevelSelectOverlay() {
	}

	public GameData createScene(GameScene gameScene, GameData gameData) {
		// The weapon buttons follow in order below the toggle's row, at y 104 to 340, about 60
		// apart.
		firstButton = new a(0, 400, ResourceManager.getInstance().buttonChangeGun);
		gameScene.b(e.E).b(firstButton);
		gameScene.b((c) firstButton);
		secondButton = new a(-50, 104, ResourceManager.getInstance().changeGun1);
		gameScene.b(e.E).b(secondButton);
		gameScene.b((c) secondButton);
		thirdButton = new a(-50, 164, ResourceManager.getInstance().changeGun2);
		gameScene.b(e.E).b(thirdButton);
		// Guns not owned skip the gameScene.b((c) ...) call and get a(1, 0, 0) instead.
		if (GameConfig.gun2Owned) {
			gameScene.b((c) thirdButton);
		} else {
			thirdButton.a(1, 0, 0);
		}
		fourthButton = new a(-50, 222, ResourceManager.getInstance().changeGun3);
		gameScene.b(e.E).b(fourthButton);
		if (GameConfig.gun3Owned) {
			gameScene.b((c) fourthButton);
		} else {
			fourthButton.a(1, 0, 0);
		}
		fifthButton = new a(-50, 282, ResourceManager.getInstance().changeGun4);
		gameScene.b(e.E).b(fifthButton);
		if (GameConfig.gun4Owned) {
			gameScene.b((c) fifthButton);
		} else {
			fifthButton.a(1, 0, 0);
		}
		sixthButton = new a(-50, 340, ResourceManager.getInstance().changeGun5);
		gameScene.b(e.E).b(sixthButton);
		if (GameConfig.gun5Owned) {
			gameScene.b((c) sixthButton);
		} else {
			sixthButton.a(1, 0, 0);
		}
		return gameData;
	}

	/**
	 * Buttons two to six pick weapons 1 to 5. BattleScene.onTurnUpdate acts on setChangingGun(true) and
	 * then clears it.
	 */
	public GameData handleTouch(c touchableSprite, GameData gameData) {
		// A touch on any other sprite type is ignored, and gameData comes back unchanged.
		if (touchableSprite instanceof a) {
			final a pSprite = (a) touchableSprite;
			// Each branch tests pSprite.a(...) against one stored button, and only the first true
			// branch runs; a touch matching none changes nothing.
			if (pSprite.a(firstButton)) { // slide the gun buttons in
				// Opening plays buttonClickSound, while a weapon pick plays changeGunSound inside
				// resetButtons.
				ResourceManager.getInstance().buttonClickSound.a();
				// Durations rise from 0.2 to 0.6 going down, so lower buttons arrive last. The
				// paths end at y 100, 160, 220 and 280, not at the creation values 104, 164, 222
				// and 282.
				b path1 = new b().a(0, 400).a(-100, 400);
				firstButton.a(new i(0.2f, path1));
				b path2 = new b().a(-50, 100).a(0, 100);
				secondButton.a(new i(0.2f, path2));
				b path3 = new b().a(-50, 160).a(0, 160);
				thirdButton.a(new i(0.3f, path3));
				b path4 = new b().a(-50, 220).a(0, 220);
				fourthButton.a(new i(0.4f, path4));
				b path5 = new b().a(-50, 280).a(0, 280);
				fifthButton.a(new i(0.5f, path5));
				b path6 = new b().a(-50, 340).a(0, 340);
				sixthButton.a(new i(0.6f, path6));
			} else if (pSprite.a(secondButton)) {
				// Weapon numbers follow button order: secondButton gives 1 and sixthButton gives
				// 5, the same weapon numbers RulesTest saves as now_weapon.
				gameData.setChangingGun(true);
				gameData.setWeapon(1);
				resetButtons();
			} else if (pSprite.a(thirdButton)) {
				gameData.setChangingGun(true);
				gameData.setWeapon(2);
				resetButtons();
			} else if (pSprite.a(fourthButton)) {
				gameData.setChangingGun(true);
				gameData.setWeapon(3);
				resetButtons();
			} else if (pSprite.a(fifthButton)) {
				gameData.setChangingGun(true);
				gameData.setWeapon(4);
				resetButtons();
			} else if (pSprite.a(sixthButton)) {
				gameData.setChangingGun(true);
				gameData.setWeapon(5);
				resetButtons();
			}
		}
		return gameData;
	}
	
	/**
	 * Runs after any weapon pick. Durations fall from 0.6 to 0.2, so the bottom button is back
	 * first.
	 */
	private void resetButtons() {
		ResourceManager.getInstance().changeGunSound.a();
		// Each path is the one in handleTouch run backwards, from the open x back to the closed x,
		// with the toggle going from -100 to 0.
		b path1 = new b().a(-100, 400).a(0, 400);
		firstButton.a(new i(0.2f, path1));
		b path2 = new b().a(0, 100).a(-50, 100);
		secondButton.a(new i(0.6f, path2));
		b path3 = new b().a(0, 160).a(-50, 160);
		thirdButton.a(new i(0.5f, path3));
		b path4 = new b().a(0, 220).a(-50, 220);
		fourthButton.a(new i(0.4f, path4));
		b path5 = new b().a(0, 280).a(-50, 280);
		fifthButton.a(new i(0.3f, path5));
		b path6 = new b().a(0, 340).a(-50, 340);
		sixthButton.a(new i(0.2f, path6));
	}

}
