// Part of the stand-in for the game (stubs/): where and how a player places a block: the cell, the face clicked and
// the point hit on it.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext {
	private final Level level;
	@Nullable
	private final Player player;
	private final BlockPos clickedPos;
	private final Direction clickedFace;
	private final Vec3 clickLocation;

	public BlockPlaceContext(Level level, @Nullable Player player, BlockPos clickedPos, Direction clickedFace, Vec3 clickLocation) {
		this.level = level;
		this.player = player;
		this.clickedPos = clickedPos;
		this.clickedFace = clickedFace;
		this.clickLocation = clickLocation;
	}

	public Level getLevel() {
		return level;
	}

	public BlockPos getClickedPos() {
		return clickedPos;
	}

	public Direction getClickedFace() {
		return clickedFace;
	}

	public Vec3 getClickLocation() {
		return clickLocation;
	}

	/** The way the player looks, north without a player. */
	public Direction getHorizontalDirection() {
		return player == null ? Direction.NORTH : player.getDirection();
	}
}
