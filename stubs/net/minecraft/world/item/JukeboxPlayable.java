// Part of the stand-in for the game (stubs/): what makes an item a disc: the song it plays in a jukebox.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;

public record JukeboxPlayable(ResourceKey<JukeboxSong> song) {
	/** A disc used on an empty jukebox goes in, one off the stack, and starts its song; anything else passes. */
	public static InteractionResult tryInsertIntoJukebox(Level level, BlockPos pos, ItemStack stack, Player player) {
		if (stack.isEmpty() || stack.getItem().jukeboxPlayable() == null || !(level.getBlockEntity(pos) instanceof JukeboxBlockEntity jukebox) || !jukebox.getTheItem().isEmpty())
			return InteractionResult.PASS;
		if (!level.isClientSide()) {
			ItemStack disc = stack.copy();
			disc.setCount(1);
			stack.shrink(1);
			jukebox.setTheItem(disc);
		}
		return InteractionResult.SUCCESS;
	}
}
