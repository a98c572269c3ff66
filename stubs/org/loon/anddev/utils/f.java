/* Stand-in for the game engine: a sound effect. Sound is a device: this keeps the playing state
 * and opens no file. */
package org.loon.anddev.utils;

public class f {
	private boolean playing;

	public void a() {
		playing = true;
	}
}
