/*
 * Builds four enemy groups for a stage as lists of LightUnit and HeavyUnit objects. Each unit gets
 * fixed coordinates, a starting GameConfig state, a long array paired with an int range, and a
 * float passed to c. Units that move or pause get two-point paths built with i.b, and anonymous
 * i.a callbacks switch the entity's state among enemyHolding, enemyWalking and enemyAttacking
 * while passing a new array and range. Each group list is appended to the groups field, which
 * buildGroups returns; since that field is never cleared, a second call on the same object appends
 * four more lists.
 */
package com.teldator.waratf.level;

import java.util.ArrayList;
import java.util.List;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.sprites.HeavyUnit;
import com.teldator.waratf.sprites.LightUnit;
import com.teldator.waratf.sprites.UnitSprite;

import org.anddev.andengine.d.a.g;
import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.d.b_2;

public final class PathLayouts implements StageSource {

	@SuppressWarnings("unused")
	private int lanes = 2;

	/**
	 * Raw list of group lists; buildGroups fills it in order from group1 to group4, so index 0 is
	 * the first group.
	 */
	List<List> groups = new ArrayList<List>();

	List<UnitSprite> entities = new ArrayList<UnitSprite>();

	/**
	 * Scratch fields reused for every path below; each is reassigned before being passed into a
	 * new i, and because Java passes the reference, a later reassignment does not change a path
	 * already handed over.
	 */
	private i.b pathFirst = null;
	private i.b pathSecond = null;
	private i.b pathThird = null;

	@Override
	public List<List> buildGroups() {

		List<LightUnit> group1 = new ArrayList<LightUnit>();

		LightUnit unit = new LightUnit(650, 295, GameConfig.enemyAttacking);
		unit.c(0.8f);

		// a path only 0.1 long keeps the unit in place for the modifier's duration
		pathFirst = new i.b().a(650, 295).a(650.1f, 295);
		unit.a(new i(5, pathFirst, new i.a() {

			@Override
			public void a(b_2 pEntity) {
				// Both callbacks check the runtime type before casting to LightUnit. a sets the
				// two-entry array of 2500s over 28 to 29 with enemyHolding, and b sets the
				// five-entry array over 25 to 29 with enemyAttacking.
				if (pEntity instanceof LightUnit) {
					((LightUnit) pEntity).a(new long[] { 2500, 2500 },
							28, 29, true);
					((LightUnit) pEntity).setState(GameConfig.enemyHolding);
				}
			}

			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof LightUnit) {
					((LightUnit) pEntity).a(new long[] { 120, 120, 120, 280, 280 },
							25, 29, true);
					((LightUnit) pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
	
		group1.add(unit);

		// Same hold-then-attack shape as the first unit, now at (355, 255), but its array is set
		// up front over 20 to 24 and the holding range is 23 to 24.
		unit = new LightUnit(355, 255, GameConfig.enemyAttacking);
		unit.a(new long[] { 150, 150, 150, 150, 300 }, 20, 24, true);
		unit.c(0.55f);

		pathFirst = new i.b().a(355, 255).a(355.1f, 255);
		unit.a(new i(5, pathFirst, new i.a() {

			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof LightUnit) {
					((LightUnit) pEntity).a(new long[] { 2500, 2500 },
							23, 24, true);
					((LightUnit) pEntity).setState(GameConfig.enemyHolding);
				}
			}

			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof LightUnit) {
					((LightUnit) pEntity).a(new long[] { 120, 120, 120, 280, 280 },
							20, 24, true);
					((LightUnit) pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group1.add(unit);

		// Third unit of the same shape, at (88, 55), reusing the 25 to 29 and 28 to 29 ranges of
		// the first unit with a smaller float of 0.45.
		unit = new LightUnit(88, 55, GameConfig.enemyAttacking);
		unit.a(new long[] { 150, 150, 150, 150, 300 }, 25, 29, true);
		unit.c(0.45f);


		pathFirst = new i.b().a(88, 55).a(88.1f, 55);
		unit.a(new i(5, pathFirst, new i.a() {

			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof LightUnit) {
					((LightUnit) pEntity).a(new long[] { 2500, 2500 },
							28, 29, true);
					((LightUnit) pEntity).setState(GameConfig.enemyHolding);
				}
			}

			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof LightUnit) {
					((LightUnit) pEntity).a(new long[] { 120, 120, 120, 280, 280 },
							25, 29, true);
					((LightUnit) pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group1.add(unit);
		// group1 holds exactly three LightUnits, each built with the same hold-then-attack
		// callback pair.
		groups.add(group1);
		
		
		// group 2
	    List<b_2> group2 = new ArrayList<b_2>();
		unit = new LightUnit(230, 250, GameConfig.enemyWalking);
		unit.a(new long[] { 100, 100, 100, 100, 100 }, 5,9, true);
		unit.c(0.55f);
		
		// Covers 90 along x, from 230 to 320, with 1.2 as the first argument; b then switches to
		// enemyAttacking over 20 to 24 with a five-entry array.
		pathFirst = new i.b().a(230, 250).a(320, 250);
		unit.a(new i(1.2f, pathFirst, new i.a() {

					@Override
					public void a(b_2 pEntity) {
						if (pEntity instanceof LightUnit) {
							((LightUnit) pEntity).a(
									new long[] { 100, 100, 100, 100,
											100 }, 5, 9, true);
							((LightUnit) pEntity).setState(GameConfig.enemyWalking);
						}
					}

					@Override
					public void b(b_2 pEntity) {
						if (pEntity instanceof LightUnit) {
							((LightUnit) pEntity).a(
									new long[] { 120, 120, 120, 280, 300 },
									20, 24, true);
							((LightUnit) pEntity).setState(GameConfig.enemyAttacking);
						}
					}
				}));
		
		group2.add(unit);
		
		// 730, 178
		
		unit = new LightUnit(730f, 178f, GameConfig.enemyWalking);
		
		unit.a(new long[] { 100, 100, 100, 100, 100 }, 10,14, true);
		unit.c(0.5f);
		// The three paths chain end to start: 48 left from 730 to 682, a 0.1 step, then 48 right
		// back to 730, so the unit ends where it began. The middle i gets 3, while the two moving
		// legs get 1.2.
		pathFirst = new i.b().a(730f, 178f).a(682f, 178f);
		pathSecond = new i.b().a(682f, 178f).a(682.1f, 178f);
		pathThird = new i.b().a(682.1f, 178f).a(730f, 178f);
		unit.a(new g(new l(new i(1.2f, pathFirst, 
				new i.a() {
					@Override
					public void a(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((LightUnit) pEntity).a(
									new long[] { 100, 100, 100, 100,
											100 }, 10, 14, true);
							((LightUnit) pEntity).setState(GameConfig.enemyWalking);
						}
					}

					@Override
					public void b(b_2 pEntity) {

					}
				}), 
				
				new i(3, pathSecond, new i.a() {

					@Override
					public void a(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((LightUnit) pEntity).a(
									new long[] { 130, 130, 130, 280, 320 },
									25, 29, true);
							((LightUnit) pEntity).setState(GameConfig.enemyAttacking);
						}
					}

					// After the short middle path, b switches back to enemyWalking with range 5 to
					// 9, while the first leg used 10 to 14.
					@Override
					public void b(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((LightUnit) pEntity).a(
									new long[] { 100, 100, 100, 100, 100 }, 5,
									9, true);
							((LightUnit) pEntity).setState(GameConfig.enemyWalking);
						}
					}
				}),new i(1.2f, pathThird)))
		);
		
		group2.add(unit);
		
		// HeavyUnit with no path, attacking in place at (445, 260); group2 thus holds two
		// LightUnits followed by this HeavyUnit.
		HeavyUnit dUnit = new HeavyUnit(445, 260, GameConfig.enemyAttacking);
		dUnit.a(new long[] { 150, 150, 150, 280, 300 }, 20, 24,
				true);
		dUnit.c(0.6f);
		group2.add(dUnit);
		groups.add(group2);

		
		// group 3
		List<b_2> group3 = new ArrayList<b_2>();
		
		dUnit = new HeavyUnit(380, 500, GameConfig.enemyWalking);
		
		dUnit.a(new long[] { 100, 100, 100, 100, 100 }, 15,19, true);
		dUnit.c(0.8f);
		
		// Moves from y 500 to y 320, a change of 180. Its a callback is empty, so the walking
		// array set just above stays in effect until b switches to enemyAttacking over 25 to 29.
		pathFirst = new i.b().a(380f, 500f).a(380f, 320f);
		dUnit.a(new i(1.4f, pathFirst, 
				new i.a() {
					@Override
					public void a(b_2 pEntity) {
					}

					@Override
					public void b(b_2 pEntity) {
						if (pEntity instanceof HeavyUnit) {
							((HeavyUnit) pEntity).a(
									new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
							((HeavyUnit) pEntity).setState(GameConfig.enemyAttacking);
						}
					}
				}));
		
	
		group3.add(dUnit);

		// HeavyUnit with no path at (740, 158); group3 ends up as HeavyUnit, HeavyUnit, LightUnit.
		HeavyUnit cUnit = new HeavyUnit(740, 158, GameConfig.enemyAttacking);
		cUnit.a(new long[] { 120, 120, 120, 120, 300 }, 25, 29,
				true);
		cUnit.c(0.5f);
		group3.add(cUnit);
		
		unit = new LightUnit(50f, 50f, GameConfig.enemyWalking);
		
		unit.a(new long[] { 100, 100, 100, 100, 100 }, 5,9, true);
		unit.c(0.45f);
		// Same out, pause, back shape as the second group2 unit, but covering 38 along x from 50
		// to 88 and back. The walking ranges are swapped: 5 to 9 on the way out and 10 to 14 after
		// the pause.
		pathFirst = new i.b().a(50f, 50f).a(88f, 50f);
		pathSecond = new i.b().a(88f, 50f).a(88.1f, 50f);
		pathThird = new i.b().a(88.1f, 50f).a(50f, 50f);
		unit.a(new g(new l(new i(1.2f, pathFirst, 
				new i.a() {
					@Override
					public void a(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((LightUnit) pEntity).a(
									new long[] { 100, 100, 100, 100,
											100 }, 5, 9, true);
							((LightUnit) pEntity).setState(GameConfig.enemyWalking);
						}
					}

					@Override
					public void b(b_2 pEntity) {

					}
				}), 
				
				new i(3, pathSecond, new i.a() {

					@Override
					public void a(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((LightUnit) pEntity).a(
									new long[] { 130, 130, 130, 280, 320 },
									25, 29, true);
							((LightUnit) pEntity).setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public void b(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((LightUnit) pEntity).a(
									new long[] { 100, 100, 100, 100, 100 }, 10,
									14, true);
							((LightUnit) pEntity).setState(GameConfig.enemyWalking);
						}
					}
				}),new i(1.2f, pathThird)))
		);
		
	
		group3.add(unit);
		groups.add(group3);
		
		
		// group 4

		List<b_2> group4 = new ArrayList<b_2>();

		dUnit = new HeavyUnit(650, 345, GameConfig.enemyWalking);
		dUnit.a(new long[] { 150, 150, 150, 260, 280 }, 20, 24,
				true);
		dUnit.c(0.85f);

		// Vertical form of the shape: 65 from y 345 to 280, a 0.1 step, then back to 345. The two
		// outer legs get 1.0 and no callbacks.
		pathFirst = new i.b().a(650f, 345f).a(650f, 280f);
		pathSecond = new i.b().a(650f, 280).a(650f, 280.1f);
		pathThird = new i.b().a(650f, 280.1f).a(650f, 345f);

		dUnit.a(new g(new l(
				new i(1.0f, pathFirst),
				new i(3, pathSecond, new i.a() {
					@Override
					public void a(b_2 pEntity) {
						if (pEntity instanceof HeavyUnit) {
							((HeavyUnit) pEntity).a(
									new long[] { 150, 150, 150, 260, 280 },
									20, 24, true);
							((HeavyUnit) pEntity).setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public void b(b_2 pEntity) {
						// Here c gets the int 24 rather than a float, and the state returns to
						// enemyWalking. The outgoing leg has no callback, so the array set just
						// after construction is the one in effect before the pause.
						if (pEntity instanceof HeavyUnit) {
							((HeavyUnit) pEntity).c(24);
							((HeavyUnit) pEntity).setState(GameConfig.enemyWalking);
						}
					}
				}), 
				new i(1.0f, pathThird))));

		group4.add(dUnit);

		// LightUnit with no path, given the smallest float passed to c in this method, 0.35.
		unit = new LightUnit(338, 250, GameConfig.enemyAttacking);
		unit.a(new long[] { 150, 150, 150, 150, 300 }, 25, 29,
				true);
		unit.c(0.35f);
		group4.add(unit);

		// HeavyUnit with no path at (50, 168), attacking with a five-entry array over 20 to 24.
		dUnit = new HeavyUnit(50, 168, GameConfig.enemyAttacking);
		dUnit.a(new long[] { 150, 150, 150, 150, 300 }, 20, 24,
				true);
		dUnit.c(0.85f);
		group4.add(dUnit);

		
		// HeavyUnit that reuses the group3 LightUnit shuttle shifted to y 55, with the same
		// arrays, ranges and 3 for the middle step, but casting to HeavyUnit in its callbacks.
		dUnit = new HeavyUnit(50f, 55f, GameConfig.enemyWalking);
		dUnit.a(new long[] { 100, 100, 100, 100, 100 }, 5,9, true);
		dUnit.c(0.45f);
		pathFirst = new i.b().a(50f, 55f).a(88f, 55f);
		pathSecond = new i.b().a(88f, 55f).a(88.1f, 55f);
		pathThird = new i.b().a(88.1f, 55f).a(50f, 55f);
		dUnit.a(new g(new l(new i(1.2f, pathFirst, 
				new i.a() {
					@Override
					public void a(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((HeavyUnit) pEntity).a(
									new long[] { 100, 100, 100, 100,
											100 }, 5, 9, true);
							((HeavyUnit) pEntity).setState(GameConfig.enemyWalking);
						}
					}

					@Override
					public void b(b_2 pEntity) {

					}
				}), 
				
				new i(3, pathSecond, new i.a() {

					@Override
					public void a(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((HeavyUnit) pEntity).a(
									new long[] { 130, 130, 130, 280, 320 },
									25, 29, true);
							((HeavyUnit) pEntity).setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public void b(b_2 pEntity) {
						if (pEntity instanceof UnitSprite) {
							((HeavyUnit) pEntity).a(
									new long[] { 100, 100, 100, 100, 100 }, 10,
									14, true);
							((HeavyUnit) pEntity).setState(GameConfig.enemyWalking);
						}
					}
				}),new i(1.2f, pathThird)))
		);
		
		group4.add(dUnit);
		groups.add(group4);
		// Returns the accumulated field itself rather than a copy, so callers and any later call
		// share the same list.
		return groups;
	}
}
