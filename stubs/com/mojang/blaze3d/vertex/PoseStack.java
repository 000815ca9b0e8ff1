// Part of the stand-in for the game (stubs/): where and how large a model is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private double x, y, z;
	private float scale = 1;

	public void translate(double dx, double dy, double dz) {
		x += dx * scale;
		y += dy * scale;
		z += dz * scale;
	}

	/** The stand-in keeps one uniform scale: the x factor. */
	public void scale(float sx, float sy, float sz) {
		scale *= sx;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getScale() {
		return scale;
	}
}
