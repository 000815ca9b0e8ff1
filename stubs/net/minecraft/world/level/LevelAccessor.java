// Part of the stand-in for the game (stubs/): what procedures are handed as their world.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	boolean isClientSide();

	default boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	/** Asks for a tick of the block at pos after delay ticks; one already pending for the same block is kept. */
	void scheduleTick(BlockPos pos, Block block, int delay);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> filter);

	/** Every kind of damage the game names exists, so the lookup only wraps the key. */
	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return new Holder.Reference<>(key);
	}
}
