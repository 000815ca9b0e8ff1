// Part of the stand-in for the game (stubs/): the name under which a model's layer definition is registered.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
