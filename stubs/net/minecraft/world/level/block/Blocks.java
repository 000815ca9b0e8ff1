// Part of the stand-in for the game (stubs/): the game's own blocks that the stand-in needs: air, for empty cells.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	private static final ResourceLocation AIR_ID = ResourceLocation.withDefaultNamespace("air");
	public static final Block AIR = BuiltInRegistries.BLOCK.register(AIR_ID,
			new AirBlock(BlockBehaviour.Properties.of().noCollission().setId(ResourceKey.create(Registries.BLOCK, AIR_ID))));
}
