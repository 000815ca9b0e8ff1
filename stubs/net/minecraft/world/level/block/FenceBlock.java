// Part of the stand-in for the game (stubs/): a fence post that reaches out to neighbouring fences and solid blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FenceBlock extends Block {
	public static final BooleanProperty NORTH = BooleanProperty.create("north");
	public static final BooleanProperty EAST = BooleanProperty.create("east");
	public static final BooleanProperty SOUTH = BooleanProperty.create("south");
	public static final BooleanProperty WEST = BooleanProperty.create("west");

	public FenceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(NORTH, EAST, SOUTH, WEST);
	}

	static BooleanProperty side(Direction direction) {
		return switch (direction) {
			case NORTH -> NORTH;
			case EAST -> EAST;
			case SOUTH -> SOUTH;
			default -> WEST;
		};
	}

	/** Each side connects to a fence or a full solid block next to it. */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState state = defaultBlockState();
		for (Direction direction : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
			BlockPos next = context.getClickedPos().offset(direction.getStepX(), 0, direction.getStepZ());
			BlockState there = context.getLevel().getBlockState(next);
			// Any fence and any full-cube shape connect here; the game joins wooden fences only to
			// wooden ones, also joins fence gates, and asks whether the facing side is sturdy, so
			// a stair's flat back connects there but not here.
			boolean connects = there.getBlock() instanceof FenceBlock || there.getBlock().getShape(there, context.getLevel(), next, CollisionContext.empty()).equals(Shapes.block());
			state = state.setValue(side(direction), connects);
		}
		return state;
	}

	/** The post in the middle, and a rail to each connected side. */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape = box(6, 0, 6, 10, 16, 10);
		if (state.getValue(NORTH))
			shape = Shapes.or(shape, box(7, 6, 0, 9, 15, 6));
		if (state.getValue(EAST))
			shape = Shapes.or(shape, box(10, 6, 7, 16, 15, 9));
		if (state.getValue(SOUTH))
			shape = Shapes.or(shape, box(7, 6, 10, 9, 15, 16));
		if (state.getValue(WEST))
			shape = Shapes.or(shape, box(0, 6, 7, 6, 15, 9));
		return shape;
	}
}
