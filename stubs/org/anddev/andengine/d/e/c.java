/* Stand-in for the game engine: a sprite showing a texture region. */
package org.anddev.andengine.d.e;

public class c extends org.anddev.andengine.entity.shape.Shape {
	public c(float x, float y, org.anddev.andengine.opengl.c.d.b region) {
		super(x, y, region);
	}

	public c(float x, float y, org.anddev.andengine.opengl.c.d.b region, byte unused) {
		this(x, y, region);
	}
}
