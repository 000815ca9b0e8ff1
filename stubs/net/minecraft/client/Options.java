// Part of the stand-in for the game (stubs/): the client's options.
package net.minecraft.client;

public class Options {
	/** Set while the player has hidden the GUI. */
	public boolean hideGui;
}
