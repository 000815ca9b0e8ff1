// Part of the stand-in for the game (stubs/): a wall that reaches out to neighbouring walls and solid blocks, with a
// raised post except in the middle of a straight run.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.WallSide;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WallBlock extends Block {
	public static final BooleanProperty UP = BooleanProperty.create("up");
	public static final EnumProperty<WallSide> NORTH = EnumProperty.create("north", WallSide.class);
	public static final EnumProperty<WallSide> EAST = EnumProperty.create("east", WallSide.class);
	public static final EnumProperty<WallSide> SOUTH = EnumProperty.create("south", WallSide.class);
	public static final EnumProperty<WallSide> WEST = EnumProperty.create("west", WallSide.class);

	public WallBlock(BlockBehaviour.Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(UP, true));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(UP, NORTH, EAST, SOUTH, WEST);
	}

	private static boolean connectsTo(BlockState there, BlockGetter world, BlockPos pos) {
		// Only walls and full-cube shapes connect here; the game also joins panes, iron bars,
		// fence gates and any sturdy facing side.
		return there.getBlock() instanceof WallBlock || there.getBlock().getShape(there, world, pos, CollisionContext.empty()).equals(Shapes.block());
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockPos pos = context.getClickedPos();
		boolean[] sides = new boolean[4];
		Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
		for (int i = 0; i < 4; i++) {
			BlockPos next = pos.offset(directions[i].getStepX(), 0, directions[i].getStepZ());
			sides[i] = connectsTo(context.getLevel().getBlockState(next), context.getLevel(), next);
		}
		// Only a straight run through this cell (north-south or east-west, nothing else) hides the post.
		boolean straight = (sides[0] && sides[2] && !sides[1] && !sides[3]) || (sides[1] && sides[3] && !sides[0] && !sides[2]);
		// Sides here are only LOW and the block above is ignored; in the game the block above can
		// make a side TALL or keep the post up on a straight run.
		return defaultBlockState().setValue(UP, !straight).setValue(NORTH, sides[0] ? WallSide.LOW : WallSide.NONE).setValue(EAST, sides[1] ? WallSide.LOW : WallSide.NONE)
				.setValue(SOUTH, sides[2] ? WallSide.LOW : WallSide.NONE).setValue(WEST, sides[3] ? WallSide.LOW : WallSide.NONE);
	}

	/** The post when raised, and a low wall to each connected side. */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape = state.getValue(UP) ? box(4, 0, 4, 12, 16, 12) : Shapes.empty();
		if (state.getValue(NORTH) != WallSide.NONE)
			shape = Shapes.or(shape, box(5, 0, 0, 11, 14, 11));
		if (state.getValue(EAST) != WallSide.NONE)
			shape = Shapes.or(shape, box(5, 0, 5, 16, 14, 11));
		if (state.getValue(SOUTH) != WallSide.NONE)
			shape = Shapes.or(shape, box(5, 0, 5, 11, 14, 16));
		if (state.getValue(WEST) != WallSide.NONE)
			shape = Shapes.or(shape, box(0, 0, 5, 11, 14, 11));
		return shape;
	}
}
