/* Stand-in for the game engine: a modifier that runs for a fixed time. */
package org.anddev.andengine.d.a;

abstract class TimedModifier implements f {
	private final float duration;
	private final f.a listener;
	private float elapsed;
	private boolean started;
	private boolean finished;

	TimedModifier(float duration, f.a listener) {
		this.duration = duration;
		this.listener = listener;
	}

	@Override
	public float onUpdate(float seconds, org.anddev.andengine.d.a_2 item) {
		if (finished) {
			return seconds;
		}
		if (!started) {
			started = true;
			onStart(item);
			if (listener != null) {
				listener.a(item);
			}
		}
		float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		apply(item, duration <= 0 ? 1 : elapsed / duration);
		if (elapsed >= duration) {
			finished = true;
			onEnd(item);
			if (listener != null) {
				listener.a(this, item);
			}
		}
		return seconds - used;
	}

	protected void onStart(org.anddev.andengine.d.a_2 item) {
	}

	protected void apply(org.anddev.andengine.d.a_2 item, float progress) {
	}

	protected void onEnd(org.anddev.andengine.d.a_2 item) {
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void reset() {
		elapsed = 0;
		started = false;
		finished = false;
	}
}
