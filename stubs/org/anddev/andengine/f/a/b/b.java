/* Stand-in for the game engine: a touch detector; nothing feeds it, so it holds no state. */
package org.anddev.andengine.f.a.b;

public class b {
	public interface a {
	}

	public b(a listener) {
	}

	public void a() {
	}
}
