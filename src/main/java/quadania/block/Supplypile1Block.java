/*
 * Defines a horizontally facing pile made of three overlapping boxes that reach well past its own
 * cell. Collision is left on, so these boxes are both outline and collision. Light and skylight
 * pass through it. Placement points FACING at the placer, and rotate and mirror keep it in step.
 */
package quadania.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Supplypile1Block extends Block {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public Supplypile1Block(Properties properties) {
		// noCollission is absent, so the default collision shape uses getShape and the oversized
		// boxes also block movement in neighbouring cells.
		super(properties.sound(SoundType.DEEPSLATE_BRICKS).strength(1f, 10f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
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
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// The NORTH boxes reach x 32 (two blocks wide) and y 23. The third box starts at y -0.1,
		// just under the floor.
		switch (state.getValue(FACING)) {
			case NORTH -> shape = Shapes.or(box(10, 0, -1.9, 32, 17, 14.1),
					box(-8, 0, 10.1, 21, 23, 26.1),
					box(-14, -0.1, -8.1, 10, 14.9, 6.9));
			// EAST maps NORTH by x' = 16 - z and z' = x; for example, box(10, 0, -1.9, 32, 17,
			// 14.1) becomes box(1.9, 0, 10, 17.9, 17, 32).
			case EAST -> shape = Shapes.or(box(1.9, 0, 10, 17.9, 17, 32),
					box(-10.1, 0, -8, 5.9, 23, 21),
					box(9.1, -0.1, -14, 24.1, 14.9, 10));
			case WEST -> shape = Shapes.or(box(-1.9, 0, -16, 14.1, 17, 6),
					box(10.1, 0, -5, 26.1, 23, 24),
					box(-8.1, -0.1, 6, 6.9, 14.9, 30));
			// Only SOUTH reaches this branch.
			default -> shape = Shapes.or(box(-16, 0, 1.9, 6, 17, 17.9),
					box(-5, 0, -10.1, 24, 23, 5.9),
					box(6, -0.1, 9.1, 30, 14.9, 24.1));
		}
		return shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}
	
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The super call gives the default state, then FACING is set opposite the player's look;
		// for example, looking north places it facing SOUTH.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}
	
	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// For example, COUNTERCLOCKWISE_90 takes NORTH to WEST, and getShape then picks the
		// matching boxes.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	/**
	 * A mirror that flips the current facing becomes a half turn, and one that leaves it unchanged
	 * becomes no rotation.
	 */
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
