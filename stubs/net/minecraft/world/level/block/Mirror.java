// Part of the stand-in for the game (stubs/): a mirror image across a vertical plane. LEFT_RIGHT swaps north and
// south, FRONT_BACK swaps east and west.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The rotation that mirroring amounts to for something facing the given way. */
	public Rotation getRotation(Direction direction) {
		boolean alongZ = direction.getStepZ() != 0;
		boolean alongX = direction.getStepX() != 0;
		return (this == LEFT_RIGHT && alongZ) || (this == FRONT_BACK && alongX) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
