/*
 * Placement test for a feature at a point: the block just below must be BONEBLOCK_2, and the
 * blocks one level down at 7 blocks east, west, north and south must all be non-air.
 */
package quadania.procedures;

import quadania.init.QuadaNiaModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class GiantfeaturesconditionProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (!world.isEmptyBlock(BlockPos.containing(x, y - 1, z)) && !world.isEmptyBlock(BlockPos.containing(x + 7, y - 1, z)) && !world.isEmptyBlock(BlockPos.containing(x - 7, y - 1, z)) && !world.isEmptyBlock(BlockPos.containing(x, y - 1, z - 7)) && !world.isEmptyBlock(BlockPos.containing(x, y - 1, z + 7)) && (world.getBlockState(BlockPos.containing(x, y - 1, z))).getBlock() == QuadaNiaModBlocks.BONEBLOCK_2.get()) {
			return true;
		}
		return false;
	}
}
