/* Stand-in for the game engine: an entity modifier. */
package org.anddev.andengine.d.a;

public interface f extends org.anddev.andengine.g.a.e {
	/** Hears a modifier start and end. */
	interface a {
		void a(Object item);

		void a(org.anddev.andengine.g.a.e modifier, Object item);
	}

	/** Runs the modifier on the entity and returns the seconds it did not use. */
	float onUpdate(float seconds, org.anddev.andengine.d.a_2 item);

	boolean isFinished();

	void reset();
}
