/* Stand-in for the game engine: music. Sound is a device: this keeps the playing state and opens
 * no file. */
package org.loon.anddev.utils;

public class c {
	private boolean playing;

	public void a() {
		playing = true;
	}

	public void b() {
		playing = true;
	}

	/** Rewinds. */
	public void c() {
	}

	public void d() {
		playing = false;
	}

	public boolean e() {
		return playing;
	}
}
