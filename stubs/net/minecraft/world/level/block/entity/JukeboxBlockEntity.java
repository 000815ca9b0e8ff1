// Part of the stand-in for the game (stubs/): a jukebox, holding one disc and playing its song (recorded as a sound).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;

public class JukeboxBlockEntity extends BlockEntity {
	private ItemStack item = ItemStack.EMPTY;

	public JukeboxBlockEntity(BlockPos pos) {
		super(pos);
	}

	public ItemStack getTheItem() {
		return item;
	}

	/** Puts a disc in; its song starts, heard around the jukebox at the loudness records play at. */
	public void setTheItem(ItemStack stack) {
		item = stack;
		JukeboxSong.fromStack(stack).ifPresent(song -> level.playSound(null, getBlockPos(), song.soundEvent().value(), SoundSource.RECORDS, 4.0f, 1.0f));
	}
}
