/* Stand-in for the game engine: moves its entity along a path. */
package org.anddev.andengine.d.a;

import java.util.ArrayList;
import java.util.List;

public class i extends TimedModifier {
	/** Hears the path start and end. */
	public interface a {
		void a(org.anddev.andengine.d.b_2 entity);

		void b(org.anddev.andengine.d.b_2 entity);
	}

	/** The points of a path. */
	public static class b {
		private final List<float[]> points = new ArrayList<float[]>();

		public b a(float x, float y) {
			points.add(new float[] { x, y });
			return this;
		}
	}

	private final b path;
	private final a listener;

	public i(float duration, b path) {
		this(duration, path, null);
	}

	public i(float duration, b path, a listener) {
		super(duration, null);
		this.path = path;
		this.listener = listener;
	}

	@Override
	protected void onStart(org.anddev.andengine.d.a_2 item) {
		if (listener != null) {
			listener.a(item);
		}
	}

	@Override
	protected void apply(org.anddev.andengine.d.a_2 item, float progress) {
		List<float[]> points = path.points;
		float total = 0;
		for (int n = 1; n < points.size(); n++) {
			total += length(points.get(n - 1), points.get(n));
		}
		float left = total * progress;
		for (int n = 1; n < points.size(); n++) {
			float[] from = points.get(n - 1);
			float[] to = points.get(n);
			float segment = length(from, to);
			if (left <= segment || n == points.size() - 1) {
				float part = segment == 0 ? 1 : Math.min(1, left / segment);
				item.a(from[0] + (to[0] - from[0]) * part, from[1] + (to[1] - from[1]) * part);
				return;
			}
			left -= segment;
		}
	}

	@Override
	protected void onEnd(org.anddev.andengine.d.a_2 item) {
		if (listener != null) {
			listener.b(item);
		}
	}

	private static float length(float[] from, float[] to) {
		return (float) Math.hypot(to[0] - from[0], to[1] - from[1]);
	}
}
