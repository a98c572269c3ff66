/* Stand-in for the game engine: a scene for a camera, used for dialogs. */
package org.anddev.andengine.d.c;

public class a_2 extends b {
	public a_2(org.anddev.andengine.engine.camera.Camera camera) {
	}
}
