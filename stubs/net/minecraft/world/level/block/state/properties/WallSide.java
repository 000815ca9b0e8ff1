// Part of the stand-in for the game (stubs/): whether a wall reaches out to one side.
package net.minecraft.world.level.block.state.properties;

public enum WallSide {
	NONE, LOW
}
