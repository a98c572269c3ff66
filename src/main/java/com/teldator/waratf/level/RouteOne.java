/*
 * Builds four groups of LightUnits for one stage and returns them as a list of lists, in the order
 * route1 to route4 with two, three, three and four units. Each unit is placed at a start point,
 * given an index range with a matching array of longs, and, for all but unit7 and unit10, a route
 * of straight point-to-point segments. Callbacks attached to the segments switch the unit's state
 * between holding, walking and attacking and swap its index range. Every group and unit is built
 * inside buildGroups, which writes into the instance fields below as it goes.
 */
package com.teldator.waratf.level;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.sprites.LightUnit;
import com.teldator.waratf.sprites.UnitSprite;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.a.g;
import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.d.b_2;

public final class RouteOne implements StageSource {
	/**
	 * buildGroups appends to this list and never clears it, so a second call on the same instance
	 * would return eight groups; PathFactory creates a new RouteOne for each call.
	 */
	List<List> routes = new ArrayList<List>();
	List<UnitSprite> sprites = new ArrayList<UnitSprite>();
	/**
	 * These three fields are scratch slots, reassigned before each unit's route is built; once
	 * buildGroups returns they hold only unit12's segments.
	 */
	private i.b pathStart = null;
	private i.b pathMiddle = null;
	private i.b pathEnd = null;
	

	
	@Override
	public final List<List> buildGroups() {
		/*
		 * PATHS 1
		 */
		List<UnitSprite> route1 = new ArrayList<UnitSprite>();
		// The constructor point, 115,80, equals the first point of the unit's first path; this
		// holds for every unit in this method that gets a path.
		LightUnit unit1 = new LightUnit(115f, 80f, GameConfig.enemyHolding);
		unit1.c(0.7f);

		// Left upper; the path is almost a single point, so the unit holds its place
		pathStart = new i.b().a(115f, 80f).a(115.1f, 80f);
		// Callback a sets holding with a two-entry array over indices 28..29, and b sets attacking
		// with five entries over 25..29; throughout this method each array has one entry per index
		// in its range, e.g. 25 to 29 gives five.
		unit1.a(new i(5f, pathStart,
				new i.a() {
					public final void a(b_2 pBaseEntity) {
						if(pBaseEntity instanceof LightUnit){
							((LightUnit) pBaseEntity).a(new long[]{2500,2500}, 28, 29, true);
							((LightUnit) pBaseEntity).setState(GameConfig.enemyHolding);	
						}
					}
					public final void b(b_2 pBaseEntity) {
						if(pBaseEntity instanceof LightUnit){
							((LightUnit) pBaseEntity).a(new long[]{120,120,120,280,280}, 25, 29, true);
							((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
						}
					}
				}));
		
		route1.add(unit1);
		
		// Right upper
				LightUnit unit4 = new LightUnit(450f, 160f, GameConfig.enemyHolding);
				
				unit4.c(0.65f);

				// Same near-stationary segment as unit1, a 0.1 step in x, but its ranges sit five
				// lower, 23..24 and 20..24.
				pathStart = new i.b().a(450f, 160f).a(450.1f, 160f);
				
				unit4.a(new i(5f, pathStart,
						new i.a() {
							public final void a(b_2 pBaseEntity) {
								if(pBaseEntity instanceof LightUnit){
									((LightUnit) pBaseEntity).a(new long[]{2500,2500}, 23, 24, true);
									((LightUnit) pBaseEntity).setState(GameConfig.enemyHolding);	
								}
							}
							public final void b(b_2 pBaseEntity) {
								if(pBaseEntity instanceof LightUnit){
									((LightUnit) pBaseEntity).a(new long[]{120,120,120,280,280}, 20, 24, true);
									((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
								}
							}
						}));
				/*
				 *  End add of unit4
				 */
				route1.add(unit4);
		

		// Add to the group this path is for
		routes.add(route1);

		// Path 2
		List<UnitSprite> route2 = new ArrayList<UnitSprite>();

		// Left upper 
		LightUnit unit2 = new LightUnit(230f, 160f, GameConfig.enemyHolding);
		unit2.c(0.70f);
		pathStart = new i.b().a(230f, 160f).a(410f, 160f);
		
		// Here a only swaps the range to 5..9 and sets no state, so the unit stays holding as
		// constructed until b switches it to attacking.
		unit2.a((new i(2f, pathStart,
				new i.a() {
					public final void b(b_2 pBaseEntity){
						if(pBaseEntity instanceof LightUnit){
							((LightUnit) pBaseEntity).a(new long[]{150,150,150,280,280}, 20, 24, true);
							((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
						}
					}

					public void a(b_2 pBaseEntity) {
						((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100},5,9,true);	
					}
				})));
		// Add to our group
		route2.add(unit2);

		// Left lower
		LightUnit unit3 = new LightUnit(170f, 225f, GameConfig.enemyWalking);
		unit3.a(new long[]{100,100,100,100,100},10,14,true);	
		unit3.c(0.75f);
		// The segments chain end to start: 170 to 95, 95 to 95.1, then 95.1 back to 170, so the
		// last point closes on the spawn point and the 0.1 step makes the middle segment almost a
		// single point.
		pathStart = new i.b().a(170f, 225f).a(95f, 225f); 
		pathMiddle = new i.b().a(95f, 225f).a(95.1f, 225f);	
		pathEnd = new i.b().a(95.1f, 225f).a(170f, 225f);
		
		



		// The first segment's a sets walking with 10..14, the same range set just above before the
		// route starts; the middle segment's a turns the unit attacking and its b sets walking
		// with 5..9 before pathEnd carries it back.
		unit3.a((new g(
				new l(
					new i(1f, pathStart, 
					new i.a() {
			            public void a (b_2 pBaseEntity) {
			            	if(pBaseEntity instanceof LightUnit){
								((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100},10,14,true);	
								((LightUnit) pBaseEntity).setState(GameConfig.enemyWalking);
							}
			            }

			            public void b(b_2 pBaseEntity){}
			        }), new i(3f, pathMiddle, 
					new i.a() {
			            public void a (b_2 pBaseEntity) {
			            	if(pBaseEntity instanceof LightUnit){
								((LightUnit) pBaseEntity).a(new long[]{120,120,120,280,280}, 25, 29, true);
								((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
							}
			            }

			            public void b(b_2 pBaseEntity){
							if(pBaseEntity instanceof LightUnit){
								((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100},5,9,true);
								((LightUnit) pBaseEntity).setState(GameConfig.enemyWalking);
							}
			            }
			        }), new i(1f, pathEnd)))));
			
		// Add to the group this path is for
		route2.add(unit3);

		
		// Right upper
		LightUnit unit5 = new LightUnit(800f, 230f, GameConfig.enemyWalking);
		
		unit5.c(0.85f);

		pathStart = new i.b().a(800f, 230f).a(730f, 230f); // Right-middle

		// The unit is constructed walking, so a only sets the 10..14 range and b switches it to
		// attacking on the 25..29 range.
		unit5.a(new i( 1.7f, pathStart,
				new i.a() {	
					public final void b(b_2 pBaseEntity) {
						if(pBaseEntity instanceof LightUnit){
							((LightUnit) pBaseEntity).a(new long[]{130,130,130,280,300}, 25, 29, true);
							((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
						}
					}


					public void a(b_2 pBaseEntity) {
						((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100}, 10, 14, true);	
					}
			
		}));
		/*
		 *  End add of unit5
		 */
		route2.add(unit5);
				
		
		// Add to our large group of paths
		routes.add(route2);

		/*
		 * PATHS 3 
		 */
		List<UnitSprite> route3 = new ArrayList<UnitSprite>();
		
		LightUnit unit6 = new LightUnit(-20f, 300f, GameConfig.enemyWalking);
		

		pathStart = new i.b().a(-20f, 300f)
				.a(50f, 300f);

		unit6.a((new i(0.75f, pathStart,
				new i.a() {
					public final void b(b_2 pBaseEntity) {
						if(pBaseEntity instanceof LightUnit){
							((LightUnit) pBaseEntity).a(new long[]{150,150,150,280,300}, 25, 29, true);
							((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
						}
					}

					public void a(b_2 pBaseEntity) {
						((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100}, 5, 9, true);	
					}
				})));
		/*
		 *  End add of unit6
		 */
		route3.add(unit6);

		
		// Gets no route: it is built attacking with the 25..29 range set at once, so nothing in
		// this method ever changes its state.
		LightUnit unit7 = new LightUnit(600f, 150f, GameConfig.enemyAttacking);
		unit7.a(new long[]{120,120,120,300,300}, 25, 29, true);
		unit7.c(0.7f);
		route3.add(unit7);

	
		LightUnit unit8 = new LightUnit(230f, 160f, GameConfig.enemyHolding);

		unit8.c(0.75f);

		// Right from 230,160 to 290,160, then down to 290,260; unlike unit3, unit11 and unit12,
		// this l is not wrapped in a g, and its last point differs from the spawn point.
		pathStart = new i.b().a(230f, 160f).a(290f, 160f); // Left-upper
		pathMiddle = new i.b().a(290f, 160f).a(290f, 260f); //Right-lower
		
		unit8.a(new l(
			new i(0.9f, pathStart, 
			new i.a() {
	            public void b (b_2 pBaseEntity){}

	            public void a(b_2 pBaseEntity){
					if(pBaseEntity instanceof LightUnit){
						((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100}, 5, 9, true);
						((LightUnit) pBaseEntity).setState(GameConfig.enemyHolding);
					}
	            }
	        }), new i(1.4f, pathMiddle, 
			new i.a() {
	            // The second segment's a sets range 0..4 and keeps holding; only its b moves the
	            // unit to attacking.
	            public void a (b_2 pBaseEntity) {
	            	if(pBaseEntity instanceof LightUnit){
						((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100},0,4,true);		
						((LightUnit) pBaseEntity).setState(GameConfig.enemyHolding);
					}
	            }

	            public void b(b_2 pBaseEntity){
					if(pBaseEntity instanceof LightUnit){
						((LightUnit) pBaseEntity).a(new long[]{120,120,120,280,280}, 25, 29, true);
						((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
					}
	            }
	        })));

		route3.add(unit8);

		routes.add(route3);


		/*
		 * PATHS 4
		 */
		List<UnitSprite> route4 = new ArrayList<UnitSprite>();
		LightUnit unit9 = new LightUnit(400f, 500f, GameConfig.enemyWalking);
		
	

		pathStart = new i.b().a(400f, 500f)
				.a(400f, 300f);

		// As with unit5, a only swaps the range, to 15..19, leaving the constructed walking state;
		// b switches to attacking with 20..24.
		unit9.a((new i(1.7f, pathStart,
				new i.a() {
					public final void b(b_2 pBaseEntity) {
						if(pBaseEntity instanceof LightUnit){
							((LightUnit) pBaseEntity).a(new long[]{150,150,150,280,300}, 20, 24, true);
							((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
						}
					}

					public void a(b_2 pBaseEntity) {
						((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100}, 15, 19, true);	
					}

			
				})));
		route4.add(unit9);

		// Left-upper
		LightUnit unit10 = new LightUnit(123f, 80f, GameConfig.enemyAttacking);
		// Like unit7, given no route and started attacking on 25..29, though its first three
		// entries are 100 rather than 120.
		unit10.a(new long[]{100,100,100,280,280}, 25, 29, true);
		unit10.c(0.7f);
		route4.add(unit10);

		// Left-lower
		LightUnit unit11 = new LightUnit(230f, 160f, GameConfig.enemyWalking);
		unit11.a(new long[]{100,100,100,100,100}, 10, 14, true);	
		unit11.c(0.75f);
		
		// Same three-segment loop as unit3 but to the right: 230 to 290, 290 to 290.1, then back
		// to 230; it spawns at 230,160 like unit2 and unit8.
		pathStart = new i.b().a(230f, 160f).a(290f, 160f); 
		pathMiddle = new i.b().a(290f, 160f).a(290.1f, 160f);	 
		pathEnd = new i.b().a(290.1f, 160f).a(230f, 160f);

		unit11.a((new g(
				new l(
					new i(1f, pathStart, 
					new i.a() {
			            public void a (b_2 pBaseEntity) {
			            	if(pBaseEntity instanceof LightUnit){
								((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100}, 5, 9, true);
								((LightUnit) pBaseEntity).setState(GameConfig.enemyWalking);
							}
			            }

			            public void b(b_2 pBaseEntity){}
			        }), new i(3f, pathMiddle, 
					new i.a() {
			            public void a (b_2 pBaseEntity) {
			            	if(pBaseEntity instanceof LightUnit){
								((LightUnit) pBaseEntity).a(new long[]{100,100,100,280,300}, 25, 29, true);
								((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
							}
			            }

			            public void b(b_2 pBaseEntity){
							if(pBaseEntity instanceof LightUnit){
								((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,100}, 10, 14, true);
								((LightUnit) pBaseEntity).setState(GameConfig.enemyWalking);
							}
			            }
			        }), new i(1f, pathEnd)))));
			
		// Add to the group this path is for
		route4.add(unit11);

		
		// Right upper
		LightUnit unit12 = new LightUnit(600f, 212f, GameConfig.enemyWalking);
		
		
		unit12.c(0.75f);
		
		// Up, hold, back down to 600,212; the first segment has no callbacks, so the unit keeps
		// its constructed walking state until the middle segment's a switches it to attacking.
		pathStart = new i.b().a(600f, 212f).a(600f, 150f); // Up
		pathMiddle = new i.b().a(600f, 150f).a(600.1f, 150f); // Top
		pathEnd = new i.b().a(600.1f, 150f).a(600f, 212f); // Back down
		unit12.a((new g(
				new l(
					new i(1f, pathStart), 
					new i(3f, pathMiddle, 
						new i.a() {
			            public void a (b_2 pBaseEntity) {
			            	if(pBaseEntity instanceof LightUnit){
								((LightUnit) pBaseEntity).a(new long[]{100,100,100,100,300},20,24,true);		
								((LightUnit) pBaseEntity).setState(GameConfig.enemyAttacking);
							}
			            }

			            // Passes 24, the last index of the 20..24 range that a set, to c before
			            // walking resumes.
			            public void b(b_2 pBaseEntity){
							if(pBaseEntity instanceof LightUnit){
								((LightUnit) pBaseEntity).c(24);
								((LightUnit) pBaseEntity).setState(GameConfig.enemyWalking);
							}
			            }
			        }),
					new i(1f, pathEnd)))));
			
		
		route4.add(unit12);

		routes.add(route4);

		// Returns the field itself rather than a new list, so the caller holds the same list a
		// later call on this instance would extend.
		return routes;
	}

}
