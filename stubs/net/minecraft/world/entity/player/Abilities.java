// Part of the stand-in for the game (stubs/): what a player's game mode lets it do.
package net.minecraft.world.entity.player;

public class Abilities {
	/** Creative: blocks are placed without using up items, and mobs leave the player alone. */
	public boolean instabuild;
}
