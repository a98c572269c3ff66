/*
 * Lets a touch drag move a sight frame and keeps a centre sprite on it. onTouchDown records the
 * press point, onTouchMove turns each step into a new frameX and frameY, and onTouchUp clears the
 * press. onUpdate, which needs createScene to have built both sprites first, applies that
 * position, recentres sightCenter and hands both sprites to GameData, where BattleScene reads the
 * centre.
 */
package com.teldator.waratf.battle.ui;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.scene.GameScene;

import org.anddev.andengine.d.e.c;
import org.anddev.andengine.f.a.a_2;
import org.loon.anddev.utils.e;

public final class CameraController {
	private c frame;
	private c sightCenter;
	private float frameX = 400;
	private float frameY = 240;
	/**
	 * -1 means no press is active, and onTouchMove ignores events while either value is -1.
	 */
	private float lastX = -1;
	private float lastY = -1;
	private float dragX = 0;
	private float dragY = 0;

	public CameraController() {
	}

	public GameData createScene(GameScene gameScene, GameData gameData) {
		frame = new c(frameX, frameY, ResourceManager.getInstance().gunSight);
		frame.c(0.7f);
		gameScene.b(e.D).b(frame);
		sightCenter = new c(0, 0, ResourceManager.getInstance().gunSightCenter);
		// Centres one sprite on the other; with frame p() 100 and sightCenter p() 20, the offset
		// from frame g() is 40.
		sightCenter.a(frame.g() + (frame.p() - sightCenter.p()) / 2,
				frame.h() + (frame.q() - sightCenter.q()) / 2);
		gameScene.b(e.D).b(sightCenter);
		return gameData;
	}

	public GameData onUpdate(GameData gameData) {
		frame.a(frameX, frameY);
		sightCenter.a(frame.g() + (frame.p() - sightCenter.p()) / 2,
				frame.h() + (frame.q() - sightCenter.q()) / 2);
		// frame.d gets 0.3 only while firing and not reloading, and 1 otherwise.
		if (gameData.isFiring() && !gameData.isReloading()) {
			frame.d(0.3f);
		} else {
			frame.d(1f);
		}
		gameData.setSightCenter(sightCenter);
		gameData.setSightFrame(frame);
		return gameData;
	}

	public void onTouchDown(a_2 pSceneTouchEvent) {
		// touches in the bottom-right corner are ignored
		if (pSceneTouchEvent.b() > 650 && pSceneTouchEvent.c() > 300) {
			return;
		}
		lastX = pSceneTouchEvent.b();
		lastY = pSceneTouchEvent.c();
	}

	/**
	 * A release ends the press, in the corner too, so a later press there drags from no stale point.
	 */
	public void onTouchUp(a_2 pSceneTouchEvent) {
		if (pSceneTouchEvent.b() > 650 && pSceneTouchEvent.c() > 300) {
			lastX = -1;
			lastY = -1;
			return;
		}
		lastX = -1;
		lastY = -1;
	}

	public void onTouchMove(a_2 pSceneTouchEvent) {
		if (lastX == -1 || lastY == -1) {
			return;
		}
		dragX = pSceneTouchEvent.b() - lastX;
		dragY = pSceneTouchEvent.c() - lastY;
		// The drag is scaled by 1.7, so a 10 pixel move shifts frameX by 17, and the sprite
		// follows only on the next onUpdate.
		frameX = frame.g() + dragX * 1.7f;
		frameY = frame.h() + dragY * 1.7f;
		// keep the frame inside the screen
		if (frameX < 0) {
			frameX = 0;
		}
		// With screenWidth 800 and frame p() 200, frameX stops at 600.
		if (frameX > GameConfig.screenWidth - frame.p()) {
			frameX = GameConfig.screenWidth - frame.p();
		}
		if (frameY < 0) {
			frameY = 0;
		}
		if (frameY > GameConfig.screenHeight - frame.q()) {
			frameY = GameConfig.screenHeight - frame.q();
		}
		// Moving the reference point makes each event count only the distance since the previous
		// one.
		lastX = pSceneTouchEvent.b();
		lastY = pSceneTouchEvent.c();
	}

}
