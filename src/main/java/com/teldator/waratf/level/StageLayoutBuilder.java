/*
 * Builds one stage's layout as five ordered lists of enemy sprites. Each list is filled unit by
 * unit and then appended to the shared groups field, which buildGroups returns. Every unit is
 * constructed at a start point with a GameConfig state, sometimes given a starting frame range,
 * and scaled. Every unit except unit5 is then handed one modifier built from i.b point lists and
 * i.a callback pairs. The segment fields serve as scratch slots, so each unit's point lists are
 * built and passed on before the next unit overwrites them. groups is only ever added to, so a
 * second call appends five more lists to the same object.
 */
package com.teldator.waratf.level;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.a.g;
import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.d.b_2;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.sprites.MageUnit;
import com.teldator.waratf.sprites.SiegeUnit;
import com.teldator.waratf.sprites.UnitSprite;

/**
 * Builds five spawn groups for one stage. Each unit gets a start position, a scale, a frame range,
 * a state and usually a modifier whose callbacks a and b swap its frame range and state.
 */
public final class StageLayoutBuilder implements StageSource {

	private int spawnLimit = 3;
	/**
	 * Outer list with one inner list per spawn group, in the order spawn1 to spawn5. Its element
	 * type is raw List. Since buildGroups only adds, spawn1 is index 0 after a first call, and
	 * after two calls the list holds ten groups.
	 */
	List<List> groups = new ArrayList<List>();
	List<UnitSprite> entities = new ArrayList<UnitSprite>();
	/**
	 * Scratch slot for the first point list of the unit being built. Reassigning it only rebinds
	 * the field, so the i.b object that an earlier unit's i already received is not replaced when
	 * the next unit assigns a new one.
	 */
	private i.b segmentA = null;
	/**
	 * Scratch slot for the middle point list of the three-part chains; only units 7, 14, 15, 17
	 * and 18 set it.
	 */
	private i.b segmentB = null;
	/**
	 * Scratch slot for the last point list of those chains. In each chain it starts at the middle
	 * list's end and ends at the first list's start, e.g. unit7 runs 185 to 235, then 235 to
	 * 235.1, then 235.1 back to 185.
	 */
	private i.b segmentC = null;
	
	/**
	 * Returns the groups field itself, not a new list, so this call's groups sit after any left
	 * from earlier calls, and a caller that changes the returned list changes the field.
	 */
	@Override
	public final List<List> buildGroups() {

		// stage layout
		List<UnitSprite> spawn1 = new ArrayList<UnitSprite>();
        // Spawn group 1 holds three units that start in state enemyAttacking and get no animate
        // call in this file before their modifier is added.
        MageUnit unit1 = new MageUnit(235.0f, 285.0f, GameConfig.enemyAttacking);
        unit1.setScale(0.5f);
        // The end point is only 0.1 from the start, so the unit keeps its spot. The changes here
        // come from the callbacks' frame ranges and states.
        this.segmentA = (new i.b().a(235.0f, 285.0f)
        		.a(235.1f, 285.0f));
        // Each duration array in this file has exactly one entry per frame of its range: 23 to 24
        // is two frames with two entries, and 20 to 24 is five frames with five entries. Keep that
        // match when changing a range or an array.
        unit1.addModifier(new i(5f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
                // Callback a switches to the two-frame range 23 to 24 at 2500 each, with state
                // enemyHolding. Callback b returns to frames 20 to 24 with state enemyAttacking. The
                // instanceof check skips both for other types.
                if(unit instanceof MageUnit) {
                	((MageUnit) unit).animate(new long[] { 2500, 2500 }, 23, 24, true);
                	((MageUnit) unit).setState(GameConfig.enemyHolding);
                }
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof MageUnit) {
                	((MageUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 20, 24, true);
                	((MageUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn1.add(unit1);
        
        // Same pattern as unit1, at 610,287, but with frames 28 to 29 for enemyHolding and 25 to
        // 29 for enemyAttacking instead of 23 to 24 and 20 to 24.
        MageUnit unit2 = new MageUnit(610.0f, 287.0f, GameConfig.enemyAttacking);
        unit2.setScale(0.5f);
        this.segmentA = (new i.b().a(610.0f, 287.0f)
				.a(610.1f, 287.0f));
        unit2.addModifier(new i(5f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
                if(unit instanceof MageUnit) {
                	((MageUnit) unit).animate(new long[] { 2500, 2500 }, 28, 29, true);
                	((MageUnit) unit).setState(GameConfig.enemyHolding);
                }
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof MageUnit) {
                	((MageUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
                	((MageUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn1.add(unit2);

        // A SiegeUnit with the same frame numbers as unit2. Its callbacks test for and cast to
        // SiegeUnit, so when a block is reused for another unit class, its instanceof test and
        // casts must change with it.
        SiegeUnit unit3 = new SiegeUnit(470.0f, 240.0f, GameConfig.enemyAttacking);
        unit3.setScale(0.5f);
        this.segmentA = (new i.b().a(470.0f, 240.0f)
				.a(470.1f, 240.0f));
        unit3.addModifier(new i(5f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 2500, 2500 }, 28, 29, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyHolding);
                }
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn1.add(unit3);

        // On a first call spawn1 lands at index 0 of groups; the later add calls put spawn2 to
        // spawn5 at indices 1 to 4.
        this.groups.add(spawn1);
        
        List<UnitSprite> spawn2 = new ArrayList<UnitSprite>();
        // The unit starts at state enemyWalking. Only callback b changes it to enemyAttacking, and
        // callback a is empty.
        MageUnit unit4 = new MageUnit(570.0f, 287.0f, GameConfig.enemyWalking);
        // Frames 10 to 14 at 100 each make one loop of 500. In this file each walker heading
        // toward smaller x starts on frames 10 to 14, and each one heading toward larger x starts
        // on 5 to 9. unit12, heading toward smaller y, starts on 15 to 19. The callbacks of the
        // chains that move in x keep the same split for their outward and return legs.
        unit4.animate(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
        unit4.setScale(0.5f);
        // The two points lie 90 apart in x, running leftward from 560 to 470.
        this.segmentA = (new i.b().a(560.0f, 287.0f)
        		.a(470.0f, 287.0f));
        unit4.addModifier(new i(1.5f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            	
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof MageUnit) {
                	((MageUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 20, 24, true);
                	((MageUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn2.add(unit4);
        
        // This unit has no modifier, so it keeps this frame range, scale 0.7 and state enemyAttacking
        // from construction on.
        SiegeUnit unit5 = new SiegeUnit(100.0f, 190.0f, GameConfig.enemyAttacking);
        unit5.animate(new long[] { 130, 130, 130, 280, 300 }, 25, 29, true);
        unit5.setScale(0.7f);
        spawn2.add(unit5);

        // Same shape as unit4: it starts enemyWalking on frames 10 to 14, its points run 60
        // leftward from 660 to 600, and only callback b switches it to frames 25 to 29 with
        // enemyAttacking.
        SiegeUnit unit6 = new SiegeUnit(660.0f, 215.0f, GameConfig.enemyWalking);
        unit6.animate(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
        unit6.setScale(0.5f);
        this.segmentA = (new i.b().a(660.0f, 215.0f)
        		.a(600.0f, 215.0f));
        unit6.addModifier(new i(1f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            	
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn2.add(unit6);

        this.groups.add(spawn2);

        // Spawn group 3 mixes one three-part chain (unit7) with two single-list walkers.
        List<UnitSprite> spawn3 = new ArrayList<UnitSprite>();
        MageUnit unit7 = new MageUnit(185.0f, 280.0f, GameConfig.enemyWalking);
        unit7.animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
        unit7.setScale(0.55f);
        // Leg A runs 50 rightward, from 185 to 235 at y 280.
        this.segmentA = (new i.b().a(185.0f, 280.0f)
        		.a(235.0f, 280.0f));
        this.segmentB = (new i.b().a(235.0f, 280.0f)
        		.a(235.1f, 280.0f));
        this.segmentC = (new i.b().a(235.1f, 280.0f)
        		.a(185.0f, 280.0f));
        // A's callback a sets frames 5 to 9 and state enemyWalking. B's callback a changes the state
        // to enemyAttacking with frames 20 to 24. B's callback b drops back to frames 10 to 14 and
        // state enemyWalking. Segment C has no callbacks.
        unit7.addModifier(new g(new l(new i(1.2f, this.segmentA, new i.a() {
        	@Override
            public void a(final b_2 unit) {
              	if(unit instanceof UnitSprite) {
            	   ((MageUnit) unit).animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
            	   ((MageUnit) unit).setState(GameConfig.enemyWalking);
            }}
			@Override
			public void b(b_2 unit) {
			}}),
                new i(3f, this.segmentB, new i.a() {
            @Override
            public void a(final b_2 unit) {
                	if(unit instanceof UnitSprite) {
                		((MageUnit) unit).animate(new long[] { 130, 130, 130, 280, 320 }, 20, 24, true);
                		((MageUnit) unit).setState(GameConfig.enemyAttacking);
                	}
            }

            @Override
            public void b(final b_2 unit) {
              	if(unit instanceof UnitSprite) {
            	   ((MageUnit) unit).animate(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
            	   ((MageUnit) unit).setState(GameConfig.enemyWalking);
            }}}),
            new i(1.2f, this.segmentC))));
        spawn3.add(unit7);

        // unit8 walks 70 leftward, 410 to 340 at y 275, starting on frames 10 to 14.
        SiegeUnit unit8 = new SiegeUnit(410.0f, 275.0f, GameConfig.enemyWalking);
        unit8.animate(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
        unit8.setScale(0.5f);
        this.segmentA = (new i.b().a(410.0f, 275.0f)
        		.a(340.0f, 275.0f));
        unit8.addModifier(new i(1f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            	
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn3.add(unit8);

        // unit9 walks 90 rightward, 380 to 470 at y 240, ending at unit3's start point 470,240
        // from group 1.
        SiegeUnit unit9 = new SiegeUnit(380.0f, 240.0f, GameConfig.enemyWalking);
        unit9.animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
        unit9.setScale(0.5f);
        this.segmentA = (new i.b().a(380.0f, 240.0f)
        		.a(470.0f, 240.0f));
        unit9.addModifier(new i(1f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            	
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn3.add(unit9);
        
        this.groups.add(spawn3);

        // Spawn group 4 holds four single-list walkers. Each starts at enemyWalking and gets an
        // empty callback a and a callback b that sets an attack range and enemyAttacking.
        List<UnitSprite> spawn4 = new ArrayList<UnitSprite>();
        // unit10 is the only MageUnit in this group; its callback b uses frames 25 to 29, while
        // the three SiegeUnits below use 20 to 24.
        MageUnit unit10 = new MageUnit(30.0f, 180.0f, GameConfig.enemyWalking);
        unit10.animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
        unit10.setScale(0.7f);
        // Runs 70 rightward, 30 to 100 at y 180; unit18 in group 5 reuses these two points for its
        // leg A.
        this.segmentA = (new i.b().a(30.0f, 180.0f)
        		.a(100.0f, 180.0f));
        unit10.addModifier(new i(1f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            	
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof MageUnit) {
                	((MageUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
                	((MageUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn4.add(unit10);

        // unit11 walks 100 leftward from 830 to 730, the longest x run of any single point list
        // here.
        SiegeUnit unit11 = new SiegeUnit(830.0f, 300.0f, GameConfig.enemyWalking);
        unit11.animate(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
        unit11.setScale(0.7f);
        this.segmentA = (new i.b().a(830.0f, 300.0f)
        		.a(730.0f, 300.0f));
        unit11.addModifier(new i(1.5f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 20, 24, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn4.add(unit11);

        // Its points keep x at 235 and move y from 500 to 330, a change of 170, paired with 1.8f,
        // the largest first argument among the single-list walkers.
        SiegeUnit unit12 = new SiegeUnit(235.0f, 500.0f, GameConfig.enemyWalking);
        unit12.animate(new long[] { 100, 100, 100, 100, 100 }, 15, 19, true);
        unit12.setScale(0.7f);
        this.segmentA = (new i.b().a(235.0f, 500.0f)
        		.a(235.0f, 330.0f));
        unit12.addModifier(new i(1.8f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 20, 24, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn4.add(unit12);

        // unit13 walks 50 rightward, 410 to 460 at y 285.
        SiegeUnit unit13 = new SiegeUnit(410.0f, 285.0f, GameConfig.enemyWalking);
        unit13.animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
        unit13.setScale(0.5f);
        this.segmentA = (new i.b().a(410.0f, 285.0f)
        		.a(460.0f, 285.0f));
        unit13.addModifier(new i(1f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            	
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 20, 24, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn4.add(unit13);
        
        this.groups.add(spawn4);

        // Spawn group 5 has five units: four three-part chains (unit14, unit15, unit17, unit18)
        // and one single-list walker (unit16).
        List<UnitSprite> spawn5 = new ArrayList<UnitSprite>();
        MageUnit unit14 = new MageUnit(380.0f, 240.0f, GameConfig.enemyWalking);
        unit14.animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
        unit14.setScale(0.5f);
        // Leg A uses the same two points as unit9's list in group 3.
        this.segmentA = (new i.b().a(380.0f, 240.0f)
        		.a(470.0f, 240.0f));
        this.segmentB = (new i.b().a(470.0f, 240.0f)
        		.a(470.1f, 240.0f));
        this.segmentC = (new i.b().a(470.1f, 240.0f)
        		.a(380.0f, 240.0f));
        // Compared with unit7's chain, this one passes 1.5f rather than 1.2f for leg A and uses
        // attack frames 25 to 29 instead of 20 to 24.
        unit14.addModifier(new g(new l(new i(1.5f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
              	if(unit instanceof UnitSprite) {
            	   ((MageUnit) unit).animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
            	   ((MageUnit) unit).setState(GameConfig.enemyWalking);
            }}
			@Override
			public void b(b_2 unit) {
			}}),
                new i(3f, this.segmentB, new i.a() {
            @Override
            public void a(final b_2 unit) {
                	if(unit instanceof UnitSprite) {
                		((MageUnit) unit).animate(new long[] { 130, 130, 130, 280, 320 }, 25, 29, true);
                		((MageUnit) unit).setState(GameConfig.enemyAttacking);
                	}
            }

            @Override
            public void b(final b_2 unit) {
              	if(unit instanceof UnitSprite) {
            	   ((MageUnit) unit).animate(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
            	   ((MageUnit) unit).setState(GameConfig.enemyWalking);
            }}}),
            new i(1.2f, this.segmentC))));
        spawn5.add(unit14);

        // unit15 repeats unit7's three point lists, first arguments and frame numbers, at scale
        // 0.6 rather than 0.55, with SiegeUnit casts.
        SiegeUnit unit15 = new SiegeUnit(185.0f, 280.0f, GameConfig.enemyWalking);
        unit15.animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
        unit15.setScale(0.6f);
        this.segmentA = (new i.b().a(185.0f, 280.0f)
        		.a(235.0f, 280.0f));
        this.segmentB = (new i.b().a(235.0f, 280.0f)
        		.a(235.1f, 280.0f));
        this.segmentC = (new i.b().a(235.1f, 280.0f)
        		.a(185.0f, 280.0f));
        unit15.addModifier(new g(new l(new i(1.2f, this.segmentA, new i.a() {
        	@Override
            public void a(final b_2 unit) {
              	if(unit instanceof UnitSprite) {
            	   ((SiegeUnit) unit).animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
            	   ((SiegeUnit) unit).setState(GameConfig.enemyWalking);
            }}
			@Override
			public void b(b_2 unit) {
			}}),
                new i(3f, this.segmentB, new i.a() {
            @Override
            public void a(final b_2 unit) {
                	if(unit instanceof UnitSprite) {
                		((SiegeUnit) unit).animate(new long[] { 130, 130, 130, 280, 320 }, 20, 24, true);
                		((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                	}
            }

            @Override
            public void b(final b_2 unit) {
              	if(unit instanceof UnitSprite) {
            	   ((SiegeUnit) unit).animate(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
            	   ((SiegeUnit) unit).setState(GameConfig.enemyWalking);
            }}}),
            new i(1.2f, this.segmentC))));
        spawn5.add(unit15);

        // unit16 walks 70 rightward, 540 to 610 at y 287, ending at unit2's start point 610,287
        // from group 1.
        SiegeUnit unit16 = new SiegeUnit(540.0f, 287.0f, GameConfig.enemyWalking);
        unit16.animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
        unit16.setScale(0.5f);
        this.segmentA = (new i.b().a(540.0f, 287.0f)
        		.a(610.0f, 287.0f));
        unit16.addModifier(new i(1f, this.segmentA, new i.a() {
            @Override
            public void a(final b_2 unit) {
            	
            }

            @Override
            public void b(final b_2 unit) {
                if(unit instanceof SiegeUnit) {
                	((SiegeUnit) unit).animate(new long[] { 120, 120, 120, 280, 280 }, 25, 29, true);
                	((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }
        }));
        spawn5.add(unit16);

        // unit17 is built in state enemyWalking but animated on frames 20 to 24, the range other
        // MageUnits get along with enemyAttacking. Its chain moves in y: 30 from 230 to 200, a 0.1
        // hold, then back to 230.
        MageUnit unit17 = new MageUnit(610.0f, 230.0f, GameConfig.enemyWalking);
        unit17.animate(new long[] { 150, 150, 150, 300, 300 }, 20, 24, true);
        unit17.setScale(0.5f);
        this.segmentA = (new i.b().a(610.0f, 230.0f)
        		.a(610.0f, 200.0f));
        this.segmentB = (new i.b().a(610.0f, 200.0f)
        		.a(610.0f, 200.1f));
        this.segmentC = (new i.b().a(610.0f, 200.1f)
        		.a(610.0f, 230.0f));
        // Legs A and C get no callback object, so no code in this file touches unit17's frames or
        // state apart from leg B's two callbacks.
        unit17.addModifier(new g(new l(new i(1.0f, this.segmentA),
                new i(3.0f, this.segmentB, new i.a() {
            @Override
            public void a(final b_2 unit) {
                if(unit instanceof MageUnit) {
                	((MageUnit) unit).animate(new long[] { 120, 120, 120, 120, 280 }, 20, 24, true);
                	((MageUnit) unit).setState(GameConfig.enemyAttacking);
                }
            }

            // Callback b holds the unit on the single frame 24 through setFrame rather than a new
            // range. It also sets state enemyWalking.
            @Override
            public void b(b_2 unit) {
                if(unit instanceof MageUnit) {
            	   ((MageUnit) unit).setFrame(24);
            	   ((MageUnit) unit).setState(GameConfig.enemyWalking);
            }}}),
                new i(1.0f, this.segmentC))));
        spawn5.add(unit17);
        
        // unit18 follows the chain pattern of unit14 and unit15 on unit10's points, 30 to 100 at y
        // 180, with attack frames 25 to 29 in leg B.
        SiegeUnit unit18 = new SiegeUnit(30.0f, 180.0f, GameConfig.enemyWalking);
        unit18.animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
        unit18.setScale(0.5f);
        this.segmentA = (new i.b().a(30.0f, 180.0f)
        		.a(100.0f, 180.0f));
        this.segmentB = (new i.b().a(100.0f, 180.0f)
        		.a(100.1f, 180.0f));
        this.segmentC = (new i.b().a(100.1f, 180.0f)
        		.a(30.0f, 180.0f));
        unit18.addModifier(new g(new l(new i(1.2f, this.segmentA, new i.a() {
        	@Override
            public void a(final b_2 unit) {
              	if(unit instanceof UnitSprite) {
            	   ((SiegeUnit) unit).animate(new long[] { 100, 100, 100, 100, 100 }, 5, 9, true);
            	   ((SiegeUnit) unit).setState(GameConfig.enemyWalking);
            }}
			@Override
			public void b(b_2 unit) {
			}}),
                new i(3f, this.segmentB, new i.a() {
            @Override
            public void a(final b_2 unit) {
                	if(unit instanceof UnitSprite) {
                		((SiegeUnit) unit).animate(new long[] { 130, 130, 130, 280, 320 }, 25, 29, true);
                		((SiegeUnit) unit).setState(GameConfig.enemyAttacking);
                	}
            }

            @Override
            public void b(final b_2 unit) {
              	if(unit instanceof UnitSprite) {
            	   ((SiegeUnit) unit).animate(new long[] { 100, 100, 100, 100, 100 }, 10, 14, true);
            	   ((SiegeUnit) unit).setState(GameConfig.enemyWalking);
            }}}),
            new i(1.2f, this.segmentC))));
        spawn5.add(unit18);
        
        this.groups.add(spawn5);

		return this.groups;
	}
}
