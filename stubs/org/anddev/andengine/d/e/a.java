/* Stand-in for the game engine: a tiled sprite with timed animation. */
package org.anddev.andengine.d.e;

public class a extends org.anddev.andengine.entity.shape.Shape {
	/** Hears the end of an animation that does not loop for ever. */
	public interface a_2 {
		void a(a sprite);
	}

	private final org.anddev.andengine.opengl.c.d.c tiles;
	private long[] durations;
	private int firstTile;
	private int loopsLeft;
	private a_2 listener;
	private float elapsedMs;
	private boolean animating;

	public a(float x, float y, org.anddev.andengine.opengl.c.d.c region) {
		super(x, y, region);
		tiles = region;
	}

	/** Shows one tile and stops any animation. */
	public void c(int tile) {
		animating = false;
		tiles.tile = tile;
	}

	public void setFrame(int tile) {
		c(tile);
	}

	public void a(long[] durations, int firstTile, int lastTile, boolean loop) {
		a(durations, firstTile, lastTile, loop ? -1 : 0, null);
	}

	public void animate(long[] durations, int firstTile, int lastTile, boolean loop) {
		a(durations, firstTile, lastTile, loop);
	}

	/** Plays the tiles loopCount + 1 times (for ever when negative), then tells the listener. */
	public void a(long[] durations, int firstTile, int lastTile, int loopCount, a_2 listener) {
		// lastTile is ignored in this stub and the frame count comes from durations.length,
		// whereas AndEngine's AnimatedSprite plays from firstTile to lastTile.
		this.durations = durations;
		this.firstTile = firstTile;
		this.loopsLeft = loopCount;
		this.listener = listener;
		elapsedMs = 0;
		animating = true;
		tiles.tile = firstTile;
	}

	@Override
	protected void updateSelf(float seconds) {
		if (!animating) {
			return;
		}
		long cycle = 0;
		for (long duration : durations) {
			cycle += duration;
		}
		elapsedMs += seconds * 1000;
		while (elapsedMs >= cycle) {
			if (loopsLeft == 0) {
				animating = false;
				tiles.tile = firstTile + durations.length - 1;
				if (listener != null) {
					listener.a(this);
				}
				return;
			}
			if (loopsLeft > 0) {
				loopsLeft--;
			}
			elapsedMs -= cycle;
		}
		int frame = 0;
		float time = elapsedMs;
		while (time >= durations[frame]) {
			time -= durations[frame];
			frame++;
		}
		tiles.tile = firstTile + frame;
	}
}
