/*
 * Builds the enemy line-up for a stage as five waves, each a list of HeavyUnit, MageUnit and
 * SiegeUnit sprites placed at fixed coordinates, and returns them in order from wave one to wave
 * five. Most units get a path whose first point equals the unit's constructor position. Each path
 * carries a pair of callback methods that call the unit's five-argument method with new timing
 * values and setState with GameConfig.enemyWalking, enemyHolding or enemyAttacking. Some units
 * chain three path pieces that go out, take a 0.1 step and come back to the start. The three
 * segment fields are scratch slots that are overwritten for each unit before use.
 */
package com.teldator.waratf.level;

import java.util.ArrayList;
import java.util.List;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.sprites.HeavyUnit;
import com.teldator.waratf.sprites.MageUnit;
import com.teldator.waratf.sprites.SiegeUnit;
import com.teldator.waratf.sprites.UnitSprite;

import org.anddev.andengine.d.a.g;
import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.d.b_2;

/**
 * Implements StageSource through buildGroups alone, which fills the waves field and returns that
 * same list object.
 */
public final class WavePaths implements StageSource {

	// ====================================================
	// FIELDS
	// ====================================================

	List<List> waves = new ArrayList<List>();
	/**
	 * Inside buildGroups a local variable named sprites hides this field, so every add call in
	 * that method goes to the local lists that become the waves.
	 */
	List<UnitSprite> sprites = new ArrayList<UnitSprite>();

	/**
	 * Each of these holds only the last builder assigned to it. Every unit reassigns segmentOne
	 * before reading it. Only the three-piece chains in waves four and five set segmentTwo and
	 * segmentThree, so no value carries over from one unit to the next.
	 */
	private i.b segmentOne = null;
	private i.b segmentTwo = null;
	private i.b segmentThree = null;

	// ====================================================
	// BUILD METHODS
	// ====================================================

	/**
	 * Builds the wave paths.
	 * 
	 * @return waves
	 */
	@Override
	public final List<List> buildGroups() {

		// ====================================================
		// WAVE ONE
		// ====================================================

		List<UnitSprite> sprites = new ArrayList<UnitSprite>();

		// The path below runs from (655,158) to (655.1,158), a 0.1 step in x, so this unit barely
		// moves. The timing call in the first callback pairs two entries with the span 28..29,
		// which is two values. Every timing call in this file pairs an array of n entries with a
		// span of n values; for example 10..14 gives 14 - 10 + 1 = 5.
		final HeavyUnit heavy = new HeavyUnit(655.0f, 158.0f, GameConfig.enemyAttacking);
		heavy.c(0.35f); // scale to fit track

		// path
		segmentOne = new i.b().a(655, 158).a(655.1f, 158);

		// move in segments (built above) with transitions
		heavy.a(new i(5.0f, segmentOne, new i.a() {

			// Switches the unit to enemyHolding with the two 2500 timings. The instanceof check
			// means an entity of any other type goes through both methods unchanged.
			@Override
			public final void a(final b_2 entity) {
				if (entity instanceof HeavyUnit) {
					((HeavyUnit) entity).a(new long[] { 2500, 2500 }, 28, 29, true);
					((HeavyUnit) entity).setState(GameConfig.enemyHolding);

				}
			}

			// Returns the unit to enemyAttacking, the state it was built with, using span 25..29.
			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof HeavyUnit) {
					((HeavyUnit) entity).a(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
					((HeavyUnit) entity).setState(GameConfig.enemyAttacking);
				}
			}
		}));

		sprites.add(heavy);

		// Repeats the first unit at (80,140) with scale 0.30 instead of 0.35 and the same 0.1 step
		// in x.
		final HeavyUnit heavy2 = new HeavyUnit(80, 140, GameConfig.enemyAttacking);
		heavy2.c(0.30f);

		segmentOne = new i.b().a(80, 140).a(80.1f, 140);

		heavy2.a(new i(5.0f, segmentOne, new i.a() {

			@Override
			public final void a(final b_2 entity) {
				if (entity instanceof HeavyUnit) {
					((HeavyUnit) entity).a(new long[] { 2500, 2500 }, 28, 29, true);
					((HeavyUnit) entity).setState(GameConfig.enemyHolding);

				}
			}

			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof HeavyUnit) {
					((HeavyUnit) entity).a(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
					((HeavyUnit) entity).setState(GameConfig.enemyAttacking);
				}
			}
		}));

		sprites.add(heavy2);

		// Wave one holds two HeavyUnits and is the first entry in waves.
		waves.add(sprites);

		// ====================================================
		// WAVE TWO
		// ====================================================

		sprites = new ArrayList<UnitSprite>();

		// Walking setup is applied here, before the path is attached, which is why this unit's
		// first callback is empty. The path runs from x 480 to 410, 70 units toward smaller x.
		final HeavyUnit heavyW2 = new HeavyUnit(480, 140, GameConfig.enemyWalking);
		heavyW2.a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
		heavyW2.c(0.35f); // scale to fit track

		segmentOne = new i.b().a(480, 140).a(410, 140);

		// move in segments (built above) with transitions
		heavyW2.a(new i(1.0f, segmentOne, new i.a() {

			// Left empty because span 10..14 and enemyWalking were already set on the unit above.
			@Override
			public final void a(final b_2 entity) {
			}

			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof HeavyUnit) {
					((HeavyUnit) entity).a(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
					((HeavyUnit) entity).setState(GameConfig.enemyAttacking);
				}
			}
		}));

		sprites.add(heavyW2);

		// The path keeps x at 380 and lowers y from 500 to 300, a change of 200. The second
		// callback switches the span from 15..19 to 20..24.
		final MageUnit mage = new MageUnit(380, 500, GameConfig.enemyWalking);
		mage.a(new long[] { 100, 100, 100, 100, 100 }, 15, 19, true);
		mage.c(0.8f);

		segmentOne = new i.b().a(380, 500).a(380, 300);

		mage.a(new i(1.7f, segmentOne, new i.a() {

			@Override
			public final void a(final b_2 entity) { }

			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof MageUnit) {
					((MageUnit) entity).a(new long[] { 120, 120, 120, 280, 280 }, 20, 24, true);
					((MageUnit) entity).setState(GameConfig.enemyAttacking);
				}
			}
		}));

		sprites.add(mage);

		// Starts at a negative x (-20) and moves 100 units along x to 80 at y 270.
		final MageUnit mageW2 = new MageUnit(-20, 270, GameConfig.enemyWalking);
		mageW2.a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
		mageW2.c(0.8f);

		segmentOne = new i.b().a(-20, 270).a(80, 270);

		mageW2.a(new i(1.0f, segmentOne, new i.a() {

			@Override
			public final void a(final b_2 entity) { }

			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof MageUnit) {
					((MageUnit) entity).a(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
					((MageUnit) entity).setState(GameConfig.enemyAttacking);
				}
			}
		}));

		sprites.add(mageW2);

		// Wave two holds three units: one HeavyUnit and two MageUnits.
		waves.add(sprites);

		// ====================================================
		// WAVE THREE
		// ====================================================

		sprites = new ArrayList<UnitSprite>();

		// No timing call follows construction, unlike the other walking units, so the first
		// callback supplies span 10..14. The path goes from x 820 to 720.
		final MageUnit mageW3 = new MageUnit(820, 270, GameConfig.enemyWalking);
		mageW3.c(0.8f);

		segmentOne = new i.b().a(820, 270).a(720, 270);

		// move in segments (built above) with transitions
		mageW3.a(new i(1.3f, segmentOne, new i.a() {

			@Override
			public final void a(final b_2 entity) {
				// In wave three the first listener method re-sends the same 10..14 values and
				// enemyWalking that the constructor already received, so the unit starts with this
				// setup even though none is applied beforehand.
				if (entity instanceof MageUnit) {
					((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
					((MageUnit) entity).setState(GameConfig.enemyWalking);

				}
			}

			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof MageUnit) {
					((MageUnit) entity).a(new long[] { 130, 130, 130, 280, 280 }, 25, 29, true);
					((MageUnit) entity).setState(GameConfig.enemyAttacking);

				}
			}
		}));

		sprites.add(mageW3);

		// Same callback pattern as mageW3, but with scale 0.5, a path from x 150 to 80, and span
		// 20..24 in the second callback instead of 25..29.
		final MageUnit mageW3_2 = new MageUnit(150, 150, GameConfig.enemyWalking);
		mageW3_2.c(0.5f);

		segmentOne = new i.b().a(150, 150).a(80, 150);

		// move in segments (built above) with transitions
		mageW3_2.a(new i(1.3f, segmentOne, new i.a() {

			@Override
			public final void a(final b_2 entity) {
				if (entity instanceof MageUnit) {
					((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
					((MageUnit) entity).setState(GameConfig.enemyWalking);

				}
			}

			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof MageUnit) {
					((MageUnit) entity).a(new long[] { 130, 130, 130, 280, 280 }, 20, 24, true);
					((MageUnit) entity).setState(GameConfig.enemyAttacking);

				}
			}
		}));

		sprites.add(mageW3_2);

		// Gets no path at all, so nothing ever calls setState for it. It keeps the enemyAttacking
		// state and span 25..29 set here at (350,200).
		final SiegeUnit siegeW3 = new SiegeUnit(350, 200, GameConfig.enemyAttacking);
		siegeW3.a(new long[] { 130, 130, 130, 280, 300 }, 25, 29, true);
		siegeW3.c(0.6f);

		sprites.add(siegeW3);

		// Wave three holds two MageUnits and one SiegeUnit.
		waves.add(sprites);

		// ====================================================
		// WAVE FOUR
		// ====================================================

		sprites = new ArrayList<UnitSprite>();

		// Three pieces are chained through g and l. Piece one goes from (720,158) to (655,158), 65
		// units toward smaller x. Piece two is the 0.1 step. Piece three goes from 655.1 back to
		// 720. Each piece starts where the previous one ends, so the unit finishes at its origin.
		final MageUnit waveFour = new MageUnit(720, 158, GameConfig.enemyWalking);
		waveFour.a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
		waveFour.c(0.5f);

		segmentOne = new i.b().a(720, 158).a(655, 158);
		segmentTwo = new i.b().a(655, 158).a(655.1f, 158);
		segmentThree = new i.b().a(655.1f, 158).a(720, 158);

		// multi move in segments (built above) with transitions and alterations to speed
		waveFour.a(new g(new l(
				new i(1.2f, segmentOne, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
							((MageUnit) entity).setState(GameConfig.enemyWalking);
						}
					}

					// Empty, because piece two's first callback sets the next state.
					@Override
					public final void b(final b_2 entity) {
						/* nothing */
					}
				}),
				new i(3f, segmentTwo, new i.a() {
					// The middle piece's first method sets enemyAttacking with the 130/280/320
					// timings. Its second method sets enemyWalking with span 5..9, not the 10..14
					// used on the way out.
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 130, 130, 130, 280, 320 }, 25, 29, true);
							((MageUnit) entity).setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
							((MageUnit) entity).setState(GameConfig.enemyWalking);
						}
					}
				}),
				new i(1.2f, segmentThree))));

		// The last piece has no callbacks, so after the second method above the unit stays in
		// enemyWalking with span 5..9.
		sprites.add(waveFour);

		// Single path from (10,175) to (80,175), 70 units along x. Its callbacks follow the usual
		// walking-then-attacking pattern, using span 5..9 and then 20..24.
		final SiegeUnit siegeW4 = new SiegeUnit(10, 175, GameConfig.enemyWalking);
		siegeW4.c(0.5f);

		segmentOne = new i.b().a(10, 175).a(80, 175);

		siegeW4.a(new i(2f, segmentOne, new i.a() {
			@Override
			public final void a(final b_2 entity) {
				if (entity instanceof SiegeUnit) {
					((SiegeUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
					((SiegeUnit) entity).setState(GameConfig.enemyWalking);

				}
			}

			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof SiegeUnit) {
					((SiegeUnit) entity).a(new long[] { 130, 130, 130, 280, 280 }, 20, 24, true);
					((SiegeUnit) entity).setState(GameConfig.enemyAttacking);

				}
			}
		}));

		sprites.add(siegeW4);

		// Uses the same out-step-back chain as waveFour, but between x 480 and 410 at y 140,
		// starting from the same point as heavyW2 in wave two.
		final MageUnit waveFourBTwo = new MageUnit(480, 140, GameConfig.enemyWalking);
		waveFourBTwo.a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
		waveFourBTwo.c(0.35f);

		segmentOne = new i.b().a(480, 140).a(410, 140);
		segmentTwo = new i.b().a(410, 140).a(410.1f, 140);
		segmentThree = new i.b().a(410.1f, 140).a(480, 140);

		waveFourBTwo.a(new g(new l(
				new i(1.2f, segmentOne, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
							((MageUnit) entity).setState(GameConfig.enemyWalking);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						/* nothing */
					}
				}),
				new i(3f, segmentTwo, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 130, 130, 130, 280, 320 }, 25, 29, true);
							((MageUnit) entity).setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
							((MageUnit) entity).setState(GameConfig.enemyWalking);
						}
					}
				}),
				new i(1.2f, segmentThree))));

		sprites.add(waveFourBTwo);

		// Matches the wave-two mage at x 200 with scale 0.7. Its second callback uses span 25..29
		// rather than 20..24.
		final MageUnit mageW4 = new MageUnit(200, 500, GameConfig.enemyWalking);
		mageW4.a(new long[] { 100, 100, 100, 100, 100 }, 15, 19, true);
		mageW4.c(0.7f);

		segmentOne = new i.b().a(200, 500).a(200, 300);

		mageW4.a(new i(1.7f, segmentOne, new i.a() {

			@Override
			public final void a(final b_2 entity) { }

			@Override
			public final void b(final b_2 entity) {
				if (entity instanceof MageUnit) {
					((MageUnit) entity).a(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
					((MageUnit) entity).setState(GameConfig.enemyAttacking);
				}
			}
		}));

		sprites.add(mageW4);

		// Wave four holds four units: three MageUnits and one SiegeUnit.
		waves.add(sprites);

		// ====================================================
		// WAVE FIVE
		// ====================================================

		sprites = new ArrayList<UnitSprite>();

		// This chain heads toward larger x, from 580 to 655 (75 units), then takes the 0.1 step
		// and returns to 580. It starts with span 5..9, and its middle piece ends with 10..14, the
		// reverse of wave four.
		final MageUnit waveFive = new MageUnit(580, 158, GameConfig.enemyWalking);
		waveFive.a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
		waveFive.c(0.5f);

		segmentOne = new i.b().a(580, 158).a(655, 158);
		segmentTwo = new i.b().a(655, 158).a(655.1f, 158);
		segmentThree = new i.b().a(655.1f, 158).a(580, 158);

		waveFive.a(new g(new l(
				new i(1.2f, segmentOne, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
							((MageUnit) entity).setState(GameConfig.enemyWalking);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						/* nothing */
					}
				}),
				new i(3f, segmentTwo, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 130, 130, 130, 280, 320 }, 25, 29, true);
							((MageUnit) entity).setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
							((MageUnit) entity).setState(GameConfig.enemyWalking);
						}
					}
				}),
				new i(1.2f, segmentThree))));

		sprites.add(waveFive);

		// Built in enemyHolding, and the first piece's callback sets enemyHolding again instead of
		// enemyWalking. The first piece here uses 1.4f, while the last uses 1.2f. The route goes
		// from x -60 to 60 and back.
		final SiegeUnit siegeW5 = new SiegeUnit(-60, 270, GameConfig.enemyHolding);
		siegeW5.a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
		siegeW5.c(0.7f);

		segmentOne = new i.b().a(-60, 270).a(60, 270);
		segmentTwo = new i.b().a(60, 270).a(60.1f, 270);
		segmentThree = new i.b().a(60.1f, 270).a(-60, 270);

		siegeW5.a(new g(new l(
				new i(1.4f, segmentOne, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((SiegeUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
							((SiegeUnit) entity).setState(GameConfig.enemyHolding);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						/* nothing */
					}
				}),
				new i(3f, segmentTwo, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((SiegeUnit) entity).a(new long[] { 130, 130, 130, 280, 320 }, 25, 29, true);
							((SiegeUnit) entity).setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((SiegeUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
							((SiegeUnit) entity).setState(GameConfig.enemyWalking);
						}
					}

				}),
				new i(1.2f, segmentThree))));

		sprites.add(siegeW5);

		// The chain runs from x 830 to 700 (130 units), takes the 0.1 step, and returns to 830 at
		// y 270.
		final MageUnit mageW5 = new MageUnit(830, 270, GameConfig.enemyWalking);
		mageW5.a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
		mageW5.c(0.75f);

		segmentOne = new i.b().a(830, 270).a(700, 270);
		segmentTwo = new i.b().a(700, 270).a(700.1f, 270);
		segmentThree = new i.b().a(700.1f, 270).a(830, 270);

		// multi move in segments (built above) with transitions and alterations to speed
		mageW5.a(new g(new l(
				new i(1.2f, segmentOne, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
							((MageUnit) entity).setState(GameConfig.enemyWalking);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						/* nothing */
					}
				}),
				new i(3f, segmentTwo, new i.a() {
					@Override
					public final void a(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 130, 130, 130, 280, 320 }, 25, 29, true);
							((MageUnit) entity).setState(GameConfig.enemyAttacking);
						}
					}

					@Override
					public final void b(final b_2 entity) {
						if (entity instanceof UnitSprite) {
							((MageUnit) entity).a(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
							((MageUnit) entity).setState(GameConfig.enemyWalking);
						}
					}

				}),
				new i(1.2f, segmentThree))));

		sprites.add(mageW5);

		// Gets no path and keeps enemyAttacking at (410,140), the far point of waveFourBTwo's
		// route in wave four.
		final SiegeUnit siegeW5_2 = new SiegeUnit(410, 140, GameConfig.enemyAttacking);
		siegeW5_2.a(new long[] { 130, 130, 130, 280, 280 }, 25, 29, true);
		siegeW5_2.c(0.35f); // scale to fit track

		sprites.add(siegeW5_2);

		// Wave five holds four units: two MageUnits and two SiegeUnits.
		waves.add(sprites);

		// Returns the field itself. Each call appends five new lists to it, so a second call on
		// the same object would return ten entries.
		return waves;
	}

}
