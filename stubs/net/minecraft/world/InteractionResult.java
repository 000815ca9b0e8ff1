// Part of the stand-in for the game (stubs/): how a use of an item went: it did something, or it passes to the next handler.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
