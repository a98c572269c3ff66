/* Stand-in for the game engine: the base game scene, with its layers, built in its constructor. */
package org.loon.anddev.utils;

public abstract class e extends org.anddev.andengine.d.c.b
		implements org.anddev.andengine.d.c.b.a, org.anddev.andengine.d.c.b.b_2 {
	/** The layers, in drawing order; H holds the shade. */
	public static final int y = 0, z = 1, A = 2, B = 3, C = 4, D = 5, E = 6, F = 7, G = 8, H = 9;

	public e() {
		for (int layer = y; layer < H; layer++) {
			b(new org.anddev.andengine.d.a_2());
		}
		b(new b());
		a((org.anddev.andengine.d.c.b.a) this);
		a((org.anddev.andengine.d.c.b.b_2) this);
		a();
	}

	/** Builds the scene. */
	public abstract void a();

	/** Runs when the scene becomes current. */
	public abstract void b();

	/** Runs when the scene's work is done. */
	public abstract void c();

	/** A registered area was pressed. */
	public abstract void a(org.anddev.andengine.d.c.b.c area);

	public abstract void a(org.anddev.andengine.f.a.a_2 event);

	public abstract void c(org.anddev.andengine.f.a.a_2 event);

	public abstract void a_(org.anddev.andengine.f.a.a_2 event);

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event, org.anddev.andengine.d.c.b.c area, float localX,
			float localY) {
		if (event.f()) {
			a(area);
		}
		return true;
	}

	@Override
	public boolean onSceneTouchEvent(org.anddev.andengine.f.a.a_2 event) {
		if (event.f()) {
			a(event);
		} else if (event.g()) {
			a_(event);
		} else {
			c(event);
		}
		return true;
	}
}
