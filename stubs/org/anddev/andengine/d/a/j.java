/* Stand-in for the game engine: waits one second, then tells the listener. */
package org.anddev.andengine.d.a;

public class j extends TimedModifier {
	public j(f.a listener) {
		super(1f, listener);
	}
}
