/* Stand-in for the game engine: runs its modifiers one after another. */
package org.anddev.andengine.d.a;

public class l implements f {
	private final f[] modifiers;
	private final f.a listener;
	private int current;
	private boolean started;
	private boolean finished;

	public l(f... modifiers) {
		this((f.a) null, modifiers);
	}

	public l(f.a listener, f... modifiers) {
		this.listener = listener;
		this.modifiers = modifiers;
	}

	@Override
	public float onUpdate(float seconds, org.anddev.andengine.d.a_2 item) {
		if (finished) {
			return seconds;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.a(item);
			}
		}
		while (current < modifiers.length) {
			seconds = modifiers[current].onUpdate(seconds, item);
			if (!modifiers[current].isFinished()) {
				return 0;
			}
			current++;
		}
		finished = true;
		if (listener != null) {
			listener.a(this, item);
		}
		return seconds;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void reset() {
		current = 0;
		started = false;
		finished = false;
		for (f modifier : modifiers) {
			modifier.reset();
		}
	}
}
