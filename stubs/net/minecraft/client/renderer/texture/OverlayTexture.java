// Part of the stand-in for the game (stubs/): the overlay tint (hurt flash); the stand-in draws none.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int NO_OVERLAY = 0;
}
