// Part of the stand-in for the game (stubs/): what procedures are handed as their world.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean isClientSide();
}
