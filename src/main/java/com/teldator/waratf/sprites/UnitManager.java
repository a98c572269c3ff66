package com.teldator.waratf.sprites;

import com.teldator.waratf.common.CommonTools;
import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.paths.PathFactory;
import com.teldator.waratf.scene.GameScene;

import org.anddev.andengine.d.b_2;
import org.loon.anddev.utils.e;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *
 * Enemy units controller.
 * 
 */
public final class UnitManager {

	/* Some global variables to hold targets and waves. */

	private org.anddev.andengine.d.e.c sightCenter;
	private org.anddev.andengine.d.e.c sightFrame;

	/**
	 * waveQueue.get(0) is the same list object as currentWave, so removing dead units also empties
	 * the queued head wave.
	 */
	private List<List> waveQueue = new ArrayList<List>();

	private List<UnitSprite> currentWave = new ArrayList<UnitSprite>();

	/* Load the waves and add the first wave to the scene. */
	public final GameData loadWaves(final GameScene gameScene,
			GameData gameData) {
		this.waveQueue = PathFactory.getInstance().buildWaves(GameConfig.currentLevel);

		List<List> waves = this.waveQueue;
		// With no waves, currentWave stays the empty list from construction and updateWaves does
		// nothing.
		if (this.waveQueue.size() > 0) {
			// Only the first wave is added here; later waves are added by updateWaves once this
			// list is empty.
			this.currentWave = waves.get(0);
			for (final UnitSprite u : this.currentWave) {

				gameScene.b(e.A).b(u);

			}
		}

		gameData.setWaves(this.waveQueue);

		gameData.setCurrentWave(this.currentWave);
		return gameData;
	}

	/* Update waves: remove dead units, add the next wave and reward coins. */

	public final GameData updateWaves(final GameScene gameScene,
			GameData gameData) {
		if (this.currentWave.size() == 0) {
			// The emptied head is dropped before get(0) is read, so get(0) is the next wave. With
			// one wave left, dropping it leaves the queue empty for good.
			if (this.waveQueue.size() > 1) {
				this.waveQueue.remove(0);
				this.currentWave = this.waveQueue.get(0);
				for (final UnitSprite u : this.currentWave) {
					gameScene.b(e.A).b(u);
				}
			} else if (this.waveQueue.size() == 1) {
				this.waveQueue.remove(0);
			}
		} else {
			// remove(i) followed by i-- keeps the index on the element that slid into slot i; null
			// entries are skipped and never removed.
			for (int i = 0; i < this.currentWave.size(); i++) {
				final UnitSprite u = this.currentWave.get(i);
				org.anddev.andengine.d.e.a bulletSprite;

				if (u != null) {
					if (u.hitPoints > 0) {
						int unitState = u.state;
						int targetState = GameConfig.enemyAttacking;
					} else {
						// u is still read after k() and removal, for its coordinates and attack
						// power.
						u.k();
						this.currentWave.remove(i);
						i--;
						// Only these four subclasses get a bullet sprite; each adds its own offset
						// (-1, +1, +3, +5) to randomInt(2).
						if (u instanceof LightUnit || u instanceof HeavyUnit
								|| u instanceof MageUnit
								|| u instanceof SiegeUnit) {
							bulletSprite = new org.anddev.andengine.d.e.a(0, 0, ResourceManager
									.getInstance().personB.o());
							if (u instanceof LightUnit) {

								bulletSprite.c(CommonTools.randomInt(2) - 1);
							}
							if (u instanceof HeavyUnit) {

								bulletSprite.c(CommonTools.randomInt(2) + 1);
							}
							if (u instanceof MageUnit) {

								bulletSprite.c(CommonTools.randomInt(2) + 3);
							}
							if (u instanceof SiegeUnit) {

								bulletSprite.c(CommonTools.randomInt(2) + 5);
							}
							bulletSprite.b(u.i(), u.j());
							bulletSprite.a(u.g(), u.h() + 50);
							bulletSprite
									.a(new org.anddev.andengine.d.a.e(
											1.5f,
											new org.anddev.andengine.d.a.f.a() {

												@Override
												public final void a(
														Object pTag) {

												}

												@Override
												public final void a(
														final org.anddev.andengine.g.a.e pPathModifier,
														Object pObject) {

													// pObject is cast to b_2, so anything else passed
													// here throws ClassCastException.
													final b_2 s = (b_2) pObject;

													org.loon.anddev.utils.a.a()
															.f()
															.a(new Runnable() {
																@Override
																public void run() {
																	s.k();
																}
															});
												}
											}));
							gameScene.b(e.A).b(bulletSprite);

						}

						// The reward is always 10: 50 coins become 60.
						int coinNumber = gameData.getCoins();
						
						gameData
								.setCoins(coinNumber + u.getReward());
					}
				}
			}
		}

		gameData.setCurrentWave(this.currentWave);
		return gameData;
	}

	/* Enemy attacks: damage the player and play the sounds. */
	public final void updateSounds(GameData gameData) {
		int score = 0;
		int attackers = 0;
		this.sightCenter = gameData.getSightCenter();

		if (gameData.isReloading() || this.currentWave.size() == 0) {
			return;
		}
		for (final UnitSprite u : this.currentWave) {
			if (u != null) {
				// Only live units whose state equals GameConfig.enemyAttacking attack; health drops
				// by getDamage(), e.g. 2 for LightUnit, 4 for SiegeUnit.
				if (u.hitPoints > 0 && u.state == GameConfig.enemyAttacking) {
					if (CommonTools.randomInt(10) > 5) {
						score++;
						gameData.setHealth(gameData.getHealth()
								- u.getDamage());
						// StatusLayer.updateLabels reads this flag to show a blood overlay and
						// then clears it.
						gameData.setHit(true);
					}
				}
				if (u.hitPoints > 0 && u.state == GameConfig.enemyAttacking) {
					attackers++;
				}
			}
		}

		// At most one hurt sound plays per call however many hits land; the choice uses health
		// after all hits, so 30 or less picks hurtBreatheSound.
		if (score != 0 && gameData.getHealth() > 30) {
			ResourceManager.getInstance().hurtNormalSound.b();
		} else if (score != 0) {
			ResourceManager.getInstance().hurtBreatheSound.b();
		}
		// Plays whenever any unit qualifies, even when the random roll lets none hit.
		if (attackers != 0) {
			ResourceManager.getInstance().gunEnemySound.b();
		}
	}

	/* Check the shots against the units and show a blood splash on hits. */
	public final void checkHits(final GameScene gameScene,
			final GameData gameData) 
	{
		sightCenter = gameData.getSightCenter();
		sightFrame = gameData.getSightFrame();

		if (gameData.isReloading() || currentWave.size() == 0) 
		{
			return;
		}

		for (final UnitSprite u : currentWave) 
		{
			if (u != null) 
			{
				// The hit test runs only while isFiring() is true.
				boolean killed = gameData.isFiring();
				if (killed) 
				{
					if (u.state != GameConfig.enemyWalking) 
					{
						if (u.hitPoints > 0) 
						{
							// All four comparisons are strict. On g the sight centre must fall inside the
							// unit's middle half: with u.g()=100 and u.p()=80, sightCenter.g() > 120 and
							// sightCenter.g()+sightCenter.p() < 160. On h it must lie fully within u.h() to
							// u.h()+u.q().
							if (sightCenter.g() > u.g() + u.p() / 4) 
							{
								if (sightCenter.h() > u.h()) 
								{
									if (sightCenter.g() + sightCenter.p() < u.g()
											+ u.p()
											* 3 / 4) 
									{
										if (sightCenter.h() + sightCenter.q() < u.h()
												+ u.q()) 
										{
											// Every unit passing the test in the same call takes
											// damage; hitPoints may drop below 0, and updateWaves
											// then removes the unit.
											u.hitPoints -= gameData.getGun().getDamage();
											
											org.anddev.andengine.d.e.a bloodSprite = new org.anddev.andengine.d.e.a(
													0,
													0,
													ResourceManager
															.getInstance().splashBlood
															.o());
											
											bloodSprite
													.a(new long[] { 75, 75, 75,
															75 }, 0, 3, false);
											// Centered on getSightCenter(): with g 200, p 100 and a
											// blood p of 40, the result is 230.
											bloodSprite
													.a(gameData.getSightCenter()
															.g()
															+ (gameData
																	.getSightCenter()
																	.p() - bloodSprite
																	.p()) / 2,
															gameData.getSightCenter()
																	.h()
																	+ (gameData
																			.getSightCenter()
																			.q() - bloodSprite
																			.q()) / 2);
											bloodSprite
													.a(new org.anddev.andengine.d.a.e(
															0.3f,
															new org.anddev.andengine.d.a.f.a() 
															{
																@Override
																public final void a(
																		 Object pTag)
																{
																}
																@Override
																public final void a(
																		final org.anddev.andengine.g.a.e pPathModifier,
																		Object pObject) 
																{
																	final b_2 s = (b_2) pObject;
																	org.loon.anddev.utils.a.a().f().a(new Runnable() 
																	{
																			@Override
																			public void run() 
																			{
																				s.k();
																			}
																		});
																}
															}));
											gameScene.b(e.C).b(bloodSprite);
										}
									}
								}
							}

						}
					}
				}
			}
		}
	}

}
