// Part of the stand-in for NeoForge (stubs/): posted on the game bus when a player's attack is checked for a critical hit.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
	public CriticalHitEvent(Player player) {
		super(player);
	}
}
