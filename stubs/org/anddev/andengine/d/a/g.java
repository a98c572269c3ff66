/* Stand-in for the game engine: repeats its modifier for ever. */
package org.anddev.andengine.d.a;

public class g implements f {
	private final f modifier;

	public g(f modifier) {
		this.modifier = modifier;
	}

	@Override
	public float onUpdate(float seconds, org.anddev.andengine.d.a_2 item) {
		while (seconds > 0) {
			float left = modifier.onUpdate(seconds, item);
			if (modifier.isFinished()) {
				modifier.reset();
			}
			if (left >= seconds) {
				break;
			}
			seconds = left;
		}
		return 0;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		modifier.reset();
	}
}
