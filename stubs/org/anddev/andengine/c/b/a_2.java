/* Stand-in for the game engine: an update handler, called each frame. */
package org.anddev.andengine.c.b;

public interface a_2 {
	void a(float secondsElapsed);
}
