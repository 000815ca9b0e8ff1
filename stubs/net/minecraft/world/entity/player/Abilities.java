// Part of the stand-in for the game (stubs/): what a player's game mode lets it do.
package net.minecraft.world.entity.player;

public class Abilities {
	/** Set while the player is in creative mode. */
	public boolean instabuild;
}
