/* Stand-in for the game engine: scales its entity from one value to another. */
package org.anddev.andengine.d.a;

public class k extends TimedModifier {
	private final float from;
	private final float to;

	public k(float duration, float from, float to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.anddev.andengine.d.a_2 item, float progress) {
		item.c(from + (to - from) * progress);
	}
}
