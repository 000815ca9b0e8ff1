// Part of the stand-in for the game (stubs/): how a draw is rendered, known by its id.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.ResourceLocation;

public record RenderPipeline(ResourceLocation location) {
}
