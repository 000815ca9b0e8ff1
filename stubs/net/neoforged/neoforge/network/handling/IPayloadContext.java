// Part of the stand-in for NeoForge (stubs/): where a payload arrived: the receiving player, and that side's main thread.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Player player();

	void enqueueWork(Runnable work);
}
