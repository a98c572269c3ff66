/*
 * Builds one level's enemy lineup as four ordered groups of light and heavy units, each placed at
 * fixed coordinates. Most units get a path built from two-point i.b builders and wrapped in an i.
 * The i.a callbacks a and b of that i swap the unit to another numbered setting with a matching
 * timing array and set its state to walking, holding or attacking from GameConfig. Four units
 * chain three such paths (out, a near-still hold, back) inside l and g. The pathStart, pathMiddle
 * and pathEnd fields are reused as scratch for each unit in turn.
 */
package com.teldator.waratf.level;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.a.g;
import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.d.b_2;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.sprites.HeavyUnit;
import com.teldator.waratf.sprites.LightUnit;
import com.teldator.waratf.sprites.UnitSprite;

public final class LevelLayout implements StageSource {
	private int lanes = 3;
	/**
	 * Raw List elements: each entry is one group's List<UnitSprite>, appended by buildGroups in
	 * order from group 1 to group 4.
	 */
	List<List> groups = new ArrayList<List>();
	List<UnitSprite> sprites = new ArrayList<UnitSprite>();
	/**
	 * Each field is overwritten with a newly built i.b for the next unit, so reassigning it does
	 * not change the builder object already passed to an earlier i.
	 */
	private i.b pathStart = null, pathMiddle = null, pathEnd = null;

	/**
	 * Appends the four group lists to the groups field and returns that same list, not a copy;
	 * within a group, units keep the order they are built in.
	 */
	@Override
	public final List<List> buildGroups() {
		// ### Group 1 ###
		List<UnitSprite> group1 = new ArrayList<UnitSprite>();
		// The constructor's enemyAttacking matches what callback b sets again, so the unit ends the i
		// in the state it started with.
		LightUnit light9 = new LightUnit(560, 220, GameConfig.enemyAttacking);
		light9.c(0.6f);
		// The two points are only 0.1 apart in x (560 to 560.1), so this path keeps the unit
		// practically at its spawn point; all three group 1 units use paths of this kind.
		pathStart = new i.b().a(560, 220).a(560.1f, 220);
		light9.a(new i(5f, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				// Callback a switches to the 28..29 setting with enemyHolding, and b switches back
				// to 25..29 with enemyAttacking.
				if (pEntity instanceof LightUnit) {
					((LightUnit)pEntity).a(new long[]{2500L, 2500L}, 28, 29, true);
					((LightUnit)pEntity).setState(GameConfig.enemyHolding);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof LightUnit) {
					((LightUnit)pEntity).a(new long[]{120L, 120L, 120L, 280L, 280L}, 25, 29, true);
					((LightUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group1.add(light9);
		LightUnit light1 = new LightUnit(400, 230, GameConfig.enemyAttacking);
		// Five timing entries for the range 25..29, one per number, matching the rule seen in
		// every call here: the array length equals last minus first plus one, e.g. 28..29 gets two
		// entries.
		light1.a(new long[]{150L, 150L, 150L, 280L, 400L}, 25, 29, true);
		light1.c(0.6f);
		pathStart = new i.b().a(400, 230).a(400.1f, 230);
		light1.a(new i(5f, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof LightUnit) {
					((LightUnit)pEntity).a(new long[]{2500L, 2500L}, 28, 29, true);
					((LightUnit)pEntity).setState(GameConfig.enemyHolding);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof LightUnit) {
					((LightUnit)pEntity).a(new long[]{120L, 120L, 120L, 280L, 280L}, 25, 29, true);
					((LightUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group1.add(light1);
		HeavyUnit heavy4 = new HeavyUnit(200, 240, GameConfig.enemyAttacking);
		heavy4.c(0.4f);
		pathStart = new i.b().a(200, 240).a(200.1f, 240);
		heavy4.a(new i(5f, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				// In this group, heavy units use 23..24 for holding and 20..24 for attacking,
				// where light units use 28..29 and 25..29 in the same pattern.
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{2500L, 2500L}, 23, 24, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyHolding);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{120L, 120L, 120L, 280L, 280L}, 20, 24, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group1.add(heavy4);
		groups.add(group1);
		
		// ### Group 2 ###
		List<UnitSprite> group2 = new ArrayList<UnitSprite>();
		LightUnit light8 = new LightUnit(525, 230, GameConfig.enemyWalking);
		light8.c(0.6f);
		// Path moves 75 left along y 230, from x 525 to x 450; a sets walking with 10..14, and b
		// sets attacking with 25..29.
		pathStart = new i.b().a(525, 230).a(450, 230);
		light8.a(new i(2f, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((LightUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 10, 14, true);
					((LightUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((LightUnit)pEntity).a(new long[]{150L, 150L, 150L, 280L, 280L}, 25, 29, true);
					((LightUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group2.add(light8);
		HeavyUnit heavy6 = new HeavyUnit(340, 500, GameConfig.enemyWalking);
		heavy6.a(new long[]{100L, 100L, 100L, 100L, 100L}, 15, 19, true);
		heavy6.c(0.8f);
		// Path keeps x at 340 and lowers y by 180, from 500 to 320.
		pathStart = new i.b().a(340, 500).a(340, 320);
		heavy6.a(new i(1.4f, pathStart, new i.a() {
			// Left empty; the 15..19 setting applied above and the enemyWalking state from the
			// constructor are the ones in effect, and only b changes them.
			@Override
			public void a(b_2 pEntity) {}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{120L, 120L, 120L, 280L, 280L}, 25, 29, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group2.add(heavy6);
		// No path is attached, so nothing in this method changes the 20..24 setting or the
		// enemyAttacking state set here; heavy8 and heavy7 follow the same pattern.
		HeavyUnit heavy9 = new HeavyUnit(640, 210, GameConfig.enemyAttacking);
		heavy9.a(new long[]{150L, 150L, 150L, 280L, 280L}, 20, 24, true);
		heavy9.c(0.6f);
		group2.add(heavy9);
		groups.add(group2);

		// ### Group 3 ###
		List<UnitSprite> group3 = new ArrayList<UnitSprite>();
		HeavyUnit heavy3 = new HeavyUnit(167, 240, GameConfig.enemyWalking);
		heavy3.c(0.4f);
		// Path moves 53 right along y 240, from x 167 to x 220.
		pathStart = new i.b().a(167, 240).a(220, 240);
		heavy3.a(new i(1.5f, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((HeavyUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 5, 9, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((HeavyUnit)pEntity).a(new long[]{130L, 130L, 130L, 280L, 280L}, 20, 24, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group3.add(heavy3);
		LightUnit light2 = new LightUnit(590, 225, GameConfig.enemyWalking);
		light2.a(new long[]{10L, 100L, 100L, 100L, 100L}, 10, 14, true);
		light2.c(0.6f);
		// Three legs: 590 to 560, then 560 to 560.1, then back to 590, so the unit ends where it
		// spawned; the 0.1-long middle leg is given 3 against 1.2 for each outer leg.
		pathStart = new i.b().a(590, 225).a(560, 225);
		pathMiddle = new i.b().a(560, 225).a(560.1f, 225);
		pathEnd = new i.b().a(560.1f, 225).a(590, 225);
		// l receives the three i in leg order and g wraps l; the last i has no callback object, so
		// the return leg makes no setting or state change and the walking state set by the middle
		// b stays.
		light2.a(new g(new l(new i(1.2f, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((LightUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 10, 14, true);
					((LightUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
			// Empty, so the enemyWalking state set in a carries over into the hold segment until
			// its a replaces it.
			@Override
			public void b(b_2 pEntity) {}
		}), new i(3, pathMiddle, new i.a() {
			// On the hold leg the unit switches to attacking with the 25..29 setting and its five
			// timing entries.
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((LightUnit)pEntity).a(new long[]{130L, 130L, 130L, 280L, 320L}, 25, 29, true);
					((LightUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
			// Walking for the return leg uses 5..9, while the outbound leg used 10..14.
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((LightUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 5, 9, true);
					((LightUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
		}), new i(1.2f, pathEnd))));
		group3.add(light2);
		HeavyUnit heavy5 = new HeavyUnit(580, 500, GameConfig.enemyWalking);
		heavy5.c(0.8f);
		// Diagonal path: x drops by 200 (580 to 380) while y drops by 180 (500 to 320).
		pathStart = new i.b().a(580, 500).a(380, 320);
		heavy5.a(new i(1.8f, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((HeavyUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 10, 14, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((HeavyUnit)pEntity).a(new long[]{130L, 130L, 130L, 240L, 260L}, 20, 24, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
		}));
		group3.add(heavy5);
		HeavyUnit heavy8 = new HeavyUnit(130, 285, GameConfig.enemyAttacking);
		heavy8.a(new long[]{150L, 150L, 150L, 280L, 400L}, 20, 24, true);
		heavy8.c(0.65f);
		group3.add(heavy8);
		groups.add(group3);

		// ### Group 4 ###
		List<UnitSprite> group4 = new ArrayList<UnitSprite>();
		// Same three-leg shape as light2, but along y 230 from 525 to 450 and back, with durations
		// 1, 3 and 1.
		HeavyUnit heavy2 = new HeavyUnit(525, 230, GameConfig.enemyWalking);
		heavy2.a(new long[]{150L, 150L, 150L, 150L, 150L}, 10, 14, true);
		heavy2.c(0.65f);
		pathStart = new i.b().a(525, 230).a(450, 230);
		pathMiddle = new i.b().a(450, 230).a(450.1f, 230);
		pathEnd = new i.b().a(450.1f, 230).a(525, 230);
		heavy2.a(new g(new l(new i(1, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 300L}, 10, 14, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
			@Override
			public void b(b_2 pEntity) {}
		}), new i(3, pathMiddle, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{130L, 130L, 130L, 300L, 300L}, 25, 29, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 5, 9, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
		}), new i(1, pathEnd))));
		group4.add(heavy2);
		// Mirror of heavy2 on the left side: the legs go right from 65 to 110 and back, and the
		// walking ranges swap, 5..9 outbound and 10..14 on return.
		HeavyUnit heavy1 = new HeavyUnit(65, 285, GameConfig.enemyWalking);
		// This 25..29 setting is replaced by the first leg's a, which sets 5..9 with enemyWalking.
		heavy1.a(new long[]{130L, 130L, 140L, 250L, 250L}, 25, 29, true);
		heavy1.c(0.7f);
		pathStart = new i.b().a(65, 285).a(110, 285);
		pathMiddle = new i.b().a(110, 285).a(110.1f, 285);
		pathEnd = new i.b().a(110.1f, 285).a(65, 285);
		heavy1.a(new g(new l(new i(1, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 300L}, 5, 9, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
			@Override
			public void b(b_2 pEntity) {}
		}), new i(3, pathMiddle, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{130L, 130L, 130L, 300L, 300L}, 25, 29, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof HeavyUnit) {
					((HeavyUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 10, 14, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
		}), new i(1, pathEnd))));
		group4.add(heavy1);
		HeavyUnit heavy7 = new HeavyUnit(200, 242, GameConfig.enemyAttacking);
		heavy7.a(new long[]{150L, 150L, 150L, 280L, 400L}, 25, 29, true);
		heavy7.c(0.35f);
		group4.add(heavy7);
		// Reuses light2's coordinates and leg durations (590 to 560, hold, back to 590) for a
		// heavy unit in group 4.
		HeavyUnit heavy10 = new HeavyUnit(590, 225, GameConfig.enemyWalking);
		heavy10.a(new long[]{100L, 100L, 100L, 100L, 100L}, 10, 14, true);
		heavy10.c(0.6f);
		pathStart = new i.b().a(590, 225).a(560, 225);
		pathMiddle = new i.b().a(560, 225).a(560.1f, 225);
		pathEnd = new i.b().a(560.1f, 225).a(590, 225);
		heavy10.a(new g(new l(new i(1.2f, pathStart, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((HeavyUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 10, 14, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
			@Override
			public void b(b_2 pEntity) {}
		}), new i(3, pathMiddle, new i.a() {
			@Override
			public void a(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((HeavyUnit)pEntity).a(new long[]{130L, 130L, 130L, 280L, 320L}, 25, 29, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyAttacking);
				}
			}
			@Override
			public void b(b_2 pEntity) {
				if (pEntity instanceof UnitSprite) {
					((HeavyUnit)pEntity).a(new long[]{100L, 100L, 100L, 100L, 100L}, 5, 9, true);
					((HeavyUnit)pEntity).setState(GameConfig.enemyWalking);
				}
			}
		}), new i(1.2f, pathEnd))));
		group4.add(heavy10);
		// Group 4 is the last list appended, so it is the final element of the returned list.
		groups.add(group4);

		return groups;
	}

}
