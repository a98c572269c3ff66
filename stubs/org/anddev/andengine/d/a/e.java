/* Stand-in for the game engine: fades its entity out, then tells the listener. */
package org.anddev.andengine.d.a;

public class e extends TimedModifier {
	public e(float duration, f.a listener) {
		super(duration, listener);
	}

	@Override
	protected void apply(org.anddev.andengine.d.a_2 item, float progress) {
		item.d(1 - progress);
	}
}
