/*
 * Builds the enemy roster for one stage as fifteen HeavyUnit and MageUnit objects split into five
 * lists, which are appended in order to groups and returned. Each unit is created at a fixed
 * position with one of the GameConfig enemy states, then given a value for c and usually a long[]
 * array with an index range. Many units also get i objects built from point lists, with a and b
 * callbacks that call setState. The three path fields are shared scratch slots, and each one is
 * rebuilt just before the unit that uses it.
 */
package com.teldator.waratf.level;

import java.util.ArrayList;
import java.util.List;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.sprites.HeavyUnit;
import com.teldator.waratf.sprites.MageUnit;
import com.teldator.waratf.sprites.UnitSprite;
import org.anddev.andengine.d.a.g;
import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.d.b_2;

public final class LevelLayout2 implements StageSource {
	/**
	 * Never cleared, so each call to buildGroups appends five more lists, and a second call
	 * returns ten.
	 */
	List<List> groups = new ArrayList<List>();
	List<UnitSprite> entities = new ArrayList<UnitSprite>();
	/**
	 * Each path field is reassigned before every unit. This replaces only the field's reference,
	 * so an i built earlier keeps the point list it was handed.
	 */
	private i.b primaryPath = null;
	private i.b secondaryPath = null;
	private  i.b tertiaryPath = null;
	

	/**
	 * Group sizes are 2, 3, 3, 3 and 4, giving fifteen units in all, and the lists are added in
	 * that order.
	 */
	@Override
	public final List<List> buildGroups() {
		// Group 1
		List<UnitSprite> entityGroupList01 = new ArrayList<UnitSprite>();
		
		// Anchors heavy2 at (150,80) and serves as an offset later: heavy8 sits at y 80+93=173,
		// and mage5 starts at (150+450, 80+170) = (600,250).
		final int rightX = 150;
		final int rightY = 80;
		
		final HeavyUnit heavy1 = new HeavyUnit(335, 220, 
				GameConfig.enemyAttacking);
		heavy1.c(0.4f);
		
		// The two points differ by only 0.1 in x, from (335,220) to (335.1,220), so the list
		// barely moves from the start spot. heavy2 uses the same near-zero pair.
		primaryPath = new i.b().a(335, 220).a(335.1f, 220);

		// Throughout the file, each long[] passed to a unit's a holds one entry per index in its
		// int range. For example, 23 to 24 takes two entries and 20 to 24 takes five, so changing
		// a range means resizing its array to match.
		heavy1.a(new i(5, primaryPath,

		new i.a() {
			
			@Override
			public void a(final b_2 pSprite) {
				// If a b_2 that is not a HeavyUnit arrives, the callback does nothing instead of
				// failing the cast.
				if (pSprite instanceof HeavyUnit) {
					((HeavyUnit) pSprite).a(
							new long[] { 2500, 2500 }, 23, 24, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyHolding);
				}
			}
			
			@Override
			public void b(final b_2 pSprite) { 
				// Sets five entries over indices 20 to 24 and returns the unit to enemyAttacking,
				// the state it was constructed with.
				if (pSprite instanceof HeavyUnit) {
					((HeavyUnit) pSprite).a(
							new long[] { 120, 120, 120, 280, 280 }, 20, 24, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyAttacking);
				}
			}

		}));
		entityGroupList01.add(heavy1);
		
		
		final HeavyUnit heavy2 = new HeavyUnit(rightX, rightY,
				GameConfig.enemyAttacking);

		heavy2.c(0.75f);
		// Builds a new two-point list from (150,80) to (150.1,80) for heavy2, while heavy1 keeps
		// its own.
		primaryPath = new i.b().a(rightX, rightY).a(rightX+0.1f, rightY);
		
		// Mirrors heavy1 with the indices shifted by five: 28 to 29 in a and 25 to 29 in b.
		heavy2.a(new i(5, primaryPath,

		new i.a() {
			
			@Override
			public void a(final b_2 pSprite) {
				if (pSprite instanceof HeavyUnit) {
					((HeavyUnit) pSprite).a(
							new long[] { 2500, 2500 }, 28, 29, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyHolding);
				}
			}
			
			@Override
			public void b(final b_2 pSprite) { 
				if (pSprite instanceof HeavyUnit) {
					((HeavyUnit) pSprite).a(
							new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyAttacking);
				}
			}

		}));
		entityGroupList01.add(heavy2);
		
		groups.add(entityGroupList01);
		
		
		// Group 2
		List<UnitSprite> entityGroupList02 = new ArrayList<UnitSprite>();
		
		final HeavyUnit heavy3 = new HeavyUnit(160, 254,
				GameConfig.enemyAttacking);
		
		// No unit in group 2 gets an i. Each is given only an array, a range and a value for c.
		heavy3.a(new long[] { 130, 130, 130, 280, 300}, 20, 24, true);
		
		heavy3.c(0.6f);
		entityGroupList02.add(heavy3);
		
		final MageUnit mage1 = new MageUnit(563, 180,
				GameConfig.enemyAttacking);
		
		mage1.a(new long[] { 130, 130, 130, 280, 300}, 25, 29, true);
		
		mage1.c(0.7f);
		entityGroupList02.add(mage1);
		
		final HeavyUnit heavy4 = new HeavyUnit(270, 235,
				GameConfig.enemyAttacking);
		
		heavy4.a(new long[] { 130, 130, 130, 280, 300}, 25, 29, true);
		
		heavy4.c(0.6f);
		entityGroupList02.add(heavy4);
		
		
		groups.add(entityGroupList02);
		
		
		// Group 3
		List<UnitSprite> entityGroupList03 = new ArrayList<UnitSprite>();
		
		// heavy5 starts at (380,500) with enemyWalking. Its points run along y to (380,280), a
		// move of 220.
		final HeavyUnit heavy5 = new HeavyUnit(380, 500,
				GameConfig.enemyWalking);
		heavy5.a(new long[] { 100, 100, 100, 100, 100}, 15, 19, true);
		
		heavy5.c(0.7f);
		
		primaryPath = new i.b().a(380, 500).a(380, 280);

		heavy5.a(new i(1.8f, primaryPath,

		new i.a() {
			
			@Override
			public void a(final b_2 pSprite) { }
			
			@Override
			public void b(final b_2 pSprite) { 
				if (pSprite instanceof HeavyUnit) {
					((HeavyUnit) pSprite).a(
							new long[] { 120, 120, 120, 280, 280 }, 20, 24, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyAttacking);
				}
			}

		}));
		entityGroupList03.add(heavy5);
		
		
		final HeavyUnit heavy6 = new HeavyUnit(85, 173, 
				GameConfig.enemyAttacking);

		heavy6.a(new long[] { 130, 130, 130, 280, 300}, 25, 29, true);
		
		heavy6.c(0.6f);
		
		entityGroupList03.add(heavy6);
		
		
		
		// mage2 starts at a negative x of -20, and its points go 220 to the right, to (200,80).
		final MageUnit mage2 = new MageUnit(-20, 80,
				GameConfig.enemyHolding);
		mage2.c(0.7f);
		
		primaryPath = new i.b().a(-20, 80).a(200, 80);
		
		mage2.a(new i(2.5f, primaryPath, new i.a() {

			@Override
			public void a(final b_2 pSprite) {
				if (pSprite instanceof UnitSprite) {
					((MageUnit) pSprite).a(
							new long[] { 100, 100, 100, 100, 100}, 5, 9, true);
					((MageUnit) pSprite)
							.setState(GameConfig.enemyHolding);
				}
			}

			@Override
			public void b(final b_2 pSprite) {
				if (pSprite instanceof UnitSprite) {
					((MageUnit) pSprite).a(
							new long[] { 130, 130, 130, 280, 300}, 25, 29, true);
					((MageUnit) pSprite)
							.setState(GameConfig.enemyAttacking);
				}
			}
		}));
		entityGroupList03.add(mage2);
		
		groups.add(entityGroupList03);
		
		
		// Group 4
		
		List<UnitSprite> entityGroupList04 = new ArrayList<UnitSprite>();

		// heavy7's points run 85 to the left, from x 550 to 465, and both callbacks set states on
		// it.
		final HeavyUnit heavy7 = new HeavyUnit(550, 240,
				GameConfig.enemyWalking);
		heavy7.c(0.65f);
		
		primaryPath = new i.b().a(550, 240).a(465, 240);

		heavy7.a(new i(1.7f, primaryPath,

		new i.a() {
			
			@Override
			public void a(final b_2 pSprite) {
				if (pSprite instanceof UnitSprite) {
					((HeavyUnit) pSprite).a(
							new long[] { 100, 100, 100, 100, 100}, 10, 14, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyWalking);
				}
			}
			
			@Override
			public void b(final b_2 pSprite) {
				if (pSprite instanceof UnitSprite) {
					((HeavyUnit) pSprite).a(
							new long[] { 130, 130, 130, 280, 300}, 25, 29, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyAttacking);
				}
			}

		}));
		entityGroupList04.add(heavy7);
		
		final MageUnit mage3 = new MageUnit(425, 210,
				GameConfig.enemyWalking);
		mage3.c(0.5f);
		
		// mage3 moves 75 to the left, from x 425 to 350. Its b sets indices 20 to 24, while
		// heavy7's b sets 25 to 29.
		primaryPath = new i.b().a(425, 210).a(350, 210);

		mage3.a(new i(1.5f, primaryPath,

		new i.a() {
			
			@Override
			public void a(final b_2 pSprite) {
				if (pSprite instanceof UnitSprite) {
					((MageUnit) pSprite).a(
							new long[] { 100, 100, 100, 100, 100}, 10, 14, true);
					((MageUnit) pSprite)
							.setState(GameConfig.enemyWalking);
				}
			}
			
			@Override
			public void b(final b_2 pSprite) {
				if (pSprite instanceof UnitSprite) {
					((MageUnit) pSprite).a(
							new long[] { 130, 130, 130, 280, 300}, 20, 24, true);
					((MageUnit) pSprite)
							.setState(GameConfig.enemyAttacking);
				}
			}

		}));
		entityGroupList04.add(mage3);
		
		// Placed at (138, 80+93=173) with a fixed array and no i.
		final HeavyUnit heavy8 = new HeavyUnit(138, rightY+93, 
				GameConfig.enemyAttacking);

		heavy8.a(new long[] { 130, 130, 130, 280, 300}, 25, 29, true);
		
		heavy8.c(0.7f);
		
		entityGroupList04.add(heavy8);
		
		
		groups.add(entityGroupList04);
		
		
		// Group 5
		
		List<UnitSprite> entityGroupList05 = new ArrayList<UnitSprite>();
		
		final HeavyUnit heavy9 = new HeavyUnit(230, 244,
				GameConfig.enemyWalking);
		heavy9.a(new long[] { 100, 100, 100, 100, 100}, 10, 14, true);
		
		heavy9.c(0.7f);

		// The three lists chain end to start: 80 left from (230,244) to (150,244), a 0.1 step,
		// then 80.1 back to (230,244). The last point equals the first, so the lists form a closed
		// loop.
		primaryPath = new i.b().a(230, 244).a(150, 244);
		secondaryPath = new i.b().a(150, 244).a(150.1f, 244);
		tertiaryPath = new i.b().a(150.1f, 244).a(230, 244);

		// The three i objects go to l in primary, secondary, tertiary order, and that l is passed
		// to g. Only the first two carry callbacks, because the third is built from just a number
		// and a point list.
		heavy9.a(new g(

		new l(
				new i(1.2f, primaryPath,
				new i.a() {
			@Override
			public void a(final b_2 pSprite) { 
				if (pSprite instanceof UnitSprite) {
					((HeavyUnit) pSprite).a(
							new long[] { 100, 100, 100, 100, 100}, 10, 14, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyWalking);
				}
			}
			@Override
			public void b(final b_2 pSprite) { }
		}),
		new i(3, secondaryPath, new i.a() {
			
			@Override
			public void a(final b_2 pSprite) {
				// The secondary leg's a sets indices 25 to 29 with enemyAttacking, and its b sets
				// 5 to 9 with enemyWalking.
				if (pSprite instanceof UnitSprite) {
					((HeavyUnit) pSprite).a(
							new long[] { 130, 130, 130, 280, 320}, 25, 29, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyAttacking);
				}
			}
			@Override
			public void b(final b_2 pSprite) { 
				if (pSprite instanceof UnitSprite) {
					((HeavyUnit) pSprite).a(
							new long[] { 100, 100, 100, 100, 100}, 5, 9, true);
					((HeavyUnit) pSprite)
							.setState(GameConfig.enemyWalking);
				}
			}
		}),
		new i(1.2f, tertiaryPath)	
		)));

		entityGroupList05.add(heavy9);

		final HeavyUnit heavy10 = new HeavyUnit(200, 230,
				GameConfig.enemyWalking);

		heavy10.a(new long[] { 100, 100, 100, 100, 100}, 5, 9, true);
		
		heavy10.c(0.7f);

		// Two legs, 100 right and then 50 down: (200,230) to (300,230) to (300,280). Each leg
		// starts where the previous one ends.
		primaryPath = new i.b().a(200, 230).a(300, 230);
		secondaryPath = new i.b().a(300, 230).a(300, 280);

		// Unlike heavy9, this l is passed to heavy10 directly, with no g around it.
		heavy10.a(new l(
				new i(1f, primaryPath),
				new i(1f, secondaryPath, new i.a() {
					
					@Override
					public void a(final b_2 pSprite) {
						// Sets indices 0 to 4, the only use of that range in the file. Both
						// callbacks here set enemyAttacking.
						if (pSprite instanceof UnitSprite) {
							((HeavyUnit) pSprite).a(
									new long[] { 100, 100, 100, 100, 100}, 0, 4, true);
							((HeavyUnit) pSprite)
									.setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public void b(final b_2 pSprite) { 
						if (pSprite instanceof UnitSprite) {
							((HeavyUnit) pSprite).a(
									new long[] { 130, 130, 130, 280, 320}, 25, 29, true);
							((HeavyUnit) pSprite)
									.setState(GameConfig.enemyAttacking);
						}
					}
				})));

		entityGroupList05.add(heavy10);
		
		
		final MageUnit mage4 = new MageUnit(-80, 80,
				GameConfig.enemyHolding);
		
		mage4.a(new long[] { 100, 100, 100, 100, 100}, 5, 9, true);
		
		mage4.c(0.7f);

		// Goes 140 right from x -80 to 60, takes a 0.1 step, then returns to -80, ending at its
		// starting point like heavy9.
		primaryPath = new i.b().a(-80, 80).a(60, 80);
		secondaryPath = new i.b().a(60, 80).a(60.1f, 80);
		tertiaryPath = new i.b().a(60.1f, 80).a(-80, 80);

		mage4.a(new g(

		new l(
				new i(1.5f, primaryPath,
						new i.a() {
							@Override
							public void a(final b_2 pSprite) { 
								if (pSprite instanceof UnitSprite) {
									((MageUnit) pSprite).a(
											new long[] { 100, 100, 100, 100, 100}, 5, 9, true);
									((MageUnit) pSprite)
											.setState(GameConfig.enemyHolding);
								}
							}
							@Override
							public void b(final b_2 pSprite) { }
						}),
				new i(3, secondaryPath, new i.a() {
					
					@Override
					public void a(final b_2 pSprite) {
						if (pSprite instanceof UnitSprite) {
							((MageUnit) pSprite).a(
									new long[] { 130, 130, 130, 280, 320}, 20, 24, true);
							((MageUnit) pSprite)
									.setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public void b(final b_2 pSprite) { 
						if (pSprite instanceof UnitSprite) {
							((MageUnit) pSprite).a(
									new long[] { 100, 100, 100, 100, 100}, 10, 14, true);
							((MageUnit) pSprite)
									.setState(GameConfig.enemyHolding);
						}
					}
				}),
				new i(1, tertiaryPath)
		)));

		entityGroupList05.add(mage4);

		
		// Starts at (600,250) and uses 70-unit vertical legs: up to (600,180), a 0.1 step, then
		// back down to (600,250).
		final MageUnit mage5 = new MageUnit(rightX+450, rightY+170,
				GameConfig.enemyWalking);
		mage5.c(0.7f);

		primaryPath = new i.b().a(rightX+450, rightY+170).a(rightX+450, rightY+100);
		secondaryPath = new i.b().a(rightX+450, rightY+100).a(rightX+450, rightY+100.1f);
		tertiaryPath = new i.b().a(rightX+450, rightY+100.1f).a(rightX+450, rightY+170);

		mage5.a(new g(

		new l(
				new i(1f, primaryPath),
				new i(3, secondaryPath, new i.a() {
					
					@Override
					public void a(final b_2 pSprite) {
						if (pSprite instanceof UnitSprite) {
							((MageUnit) pSprite).a(
									new long[] { 130, 130, 130, 280, 320}, 25, 29, true);
							((MageUnit) pSprite)
									.setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public void b(final b_2 pSprite) { 
						// Passes the single value 29 to c, the last index of the range set in a,
						// instead of an array and range. It then sets enemyWalking.
						if (pSprite instanceof UnitSprite) {
							((MageUnit) pSprite).c(29);
									((MageUnit) pSprite)
									.setState(GameConfig.enemyWalking);
						}
					}
				}),
				new i(1, tertiaryPath)
		)));

		entityGroupList05.add(mage5);

		groups.add(entityGroupList05);

		

		// Returns the field itself, so the caller and any later call share and extend the same
		// list.
		return groups;	
	}
	

}
