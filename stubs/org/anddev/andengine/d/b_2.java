/* Stand-in for the game engine: the entity interface. */
package org.anddev.andengine.d;

public interface b_2 {
	/** Detaches this entity from its parent. */
	void k();

	/** Attaches a child entity. */
	void b(b_2 child);
}
