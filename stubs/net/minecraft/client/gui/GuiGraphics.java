// Part of the stand-in for the game (stubs/): draws onto the GUI of a window of a given scaled size; each draw is recorded.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.resources.ResourceLocation;

import standin.Recorded;

public class GuiGraphics {
	private final int width;
	private final int height;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	/** Draws the w x h region at (u, v) of a texW x texH texture at (x, y). */
	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		Recorded.blit(pipeline, texture, x, y);
	}
}
