/*
 * Defines a one-pixel-high floor layer whose shape ignores the state; without noCollission, the
 * same thin box is also its collision shape. Skylight passes down undimmed, it stops no light and
 * it never conducts redstone.
 */
package quadania.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A thin layer of moss, one pixel high.
 */
public class MosscarpetBlock extends Block {
	public MosscarpetBlock(BlockBehaviour.Properties properties) {
		// Destroy time and explosion resistance are both 0.1.
		super(properties.sound(SoundType.MOSS_CARPET).strength(0.1f, 0.1f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
	}
	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Empty in every state, apart from the thin box below.
		return Shapes.empty();
	}

	/**
	 * Sizes are in sixteenths of a block.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// A height of 1 out of 16 is 0.0625 of a block, while x and z cover the whole cell.
		return box(0, 0, 0, 16, 1, 16);
	}
}
