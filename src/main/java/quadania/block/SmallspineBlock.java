/*
 * Defines a horizontally facing block that entities pass through. It blocks no light and has an
 * empty visual shape. Its outline is nine boxes whose layout follows FACING. Placement points
 * FACING at the placer, and rotate and mirror keep it correct when the block is turned or flipped.
 */
package quadania.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.TriState;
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

public class SmallspineBlock extends Block {
	/**
	 * Reuses the shared horizontal facing property, so only NORTH, EAST, SOUTH and WEST occur.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public SmallspineBlock(Properties properties) {
		// noCollission empties the collision shape, so getShape below only sets the outline and
		// hit box; destroy time is 0.1 and explosion resistance 9.5.
		super(properties.sound(SoundType.BONE_BLOCK).strength(0.1f, 9.5f).noCollission().noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		// FACING already exists here because createBlockStateDefinition runs inside the super
		// constructor.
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
		Direction direction = state.getValue(FACING);
		// Units are sixteenths of a block, and boxes may leave the cell. For example, y -9..-4
		// lies below the floor, and the spine box(6, 0, -4.5, 10, 4, 20.5) overhangs both z
		// neighbours by 4.5.
		switch (direction) {
			case NORTH -> shape = Shapes.or(box(16, -9, 16, 18, -4, 18),
					box(16, -9, 10, 18, -4, 12),
					box(16, -9, 4, 18, -4, 6),
					box(2, 0, 16, 4, 5, 18),
					box(2, 0, 10, 4, 5, 12),
					box(2, 0, 4, 4, 5, 6),
					box(2, 0, -2, 4, 5, 0),
					box(16, -9, -2, 18, -4, 0),
					box(6, 0, -4.5, 10, 4, 20.5));
			// EAST boxes are NORTH ones turned a quarter turn, with x' = 16 - z and z' = x; for
			// example, box(16, -9, 16, 18, -4, 18) becomes box(-2, -9, 16, 0, -4, 18).
			case EAST -> shape = Shapes.or(box(-2, -9, 16, 0, -4, 18),
					box(4, -9, 16, 6, -4, 18),
					box(10, -9, 16, 12, -4, 18),
					box(-2, 0, 2, 0, 5, 4),
					box(4, 0, 2, 6, 5, 4),
					box(10, 0, 2, 12, 5, 4),
					box(16, 0, 2, 18, 5, 4),
					box(16, -9, 16, 18, -4, 18),
					box(-4.5, 0, 6, 20.5, 4, 10));
			case WEST -> shape = Shapes.or(box(16, -9, -2, 18, -4, 0),
					box(10, -9, -2, 12, -4, 0),
					box(4, -9, -2, 6, -4, 0),
					box(16, 0, 12, 18, 5, 14),
					box(10, 0, 12, 12, 5, 14),
					box(4, 0, 12, 6, 5, 14),
					box(-2, 0, 12, 0, 5, 14),
					box(-2, -9, -2, 0, -4, 0),
					box(-4.5, 0, 6, 20.5, 4, 10));
			// Only SOUTH reaches this branch.
			default -> shape = Shapes.or(box(-2, -9, -2, 0, -4, 0),
					box(-2, -9, 4, 0, -4, 6),
					box(-2, -9, 10, 0, -4, 12),
					box(12, 0, -2, 14, 5, 0),
					box(12, 0, 4, 14, 5, 6),
					box(12, 0, 10, 14, 5, 12),
					box(12, 0, 16, 14, 5, 18),
					box(-2, -9, 16, 0, -4, 18),
					box(6, 0, -4.5, 10, 4, 20.5));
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
		// Facing opposite the look direction turns the block toward the player; for example,
		// looking east gives FACING WEST.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}
	
	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// For example, CLOCKWISE_90 takes NORTH to EAST, and getShape then picks the matching
		// boxes.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror that flips the current facing becomes a half turn, and one that leaves it
		// unchanged becomes no rotation.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}


	@Override
	public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, BlockState plant) {
		// Returns TRUE for every plant, side and position.
		return TriState.TRUE;
	}
}
