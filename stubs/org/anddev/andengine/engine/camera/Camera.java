/* Stand-in for the game engine: the camera, the 800 x 480 area that the scenes use. */
package org.anddev.andengine.engine.camera;

public class Camera {
	/**
	 * The size is fixed at 800 x 480 in this stub, unlike AndEngine's Camera, whose size is set by
	 * its constructor.
	 */
	public final float width = 800;
	public final float height = 480;
}
