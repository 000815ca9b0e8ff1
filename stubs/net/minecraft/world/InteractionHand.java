// Part of the stand-in for the game (stubs/): the hand a player acts with.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND,
	OFF_HAND
}
