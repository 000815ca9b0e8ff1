/*
 * Defines a light-transparent block that entities pass through, with a horizontal FACING property.
 * Placement sets FACING toward the player, and structure rotation and mirroring keep it updated.
 * The Block constructor has already registered FACING through createBlockStateDefinition when the
 * constructor body sets the NORTH default. getShape gives a full-height slab, 12 wide and 8 deep,
 * in the half of the block that FACING points to.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A broad leaf leaning out from the wall behind it.
 */
public class Mossgrottoleaf3Block extends Block {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	/**
	 * Chains onto the caller's properties: destroy time 1, explosion resistance 10, big dripleaf
	 * sounds, no neighbour face culling, and never a redstone conductor.
	 */
	public Mossgrottoleaf3Block(BlockBehaviour.Properties properties) {
		// With noCollission, entities pass through, so the box below serves only for targeting.
		super(properties.sound(SoundType.BIG_DRIPLEAF).strength(1f, 10f).noCollission().noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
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
	/**
	 * The visual shape is separate from getShape, so the outline and targeting box are unaffected
	 * by this empty result.
	 */
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	/**
	 * Sizes are in sixteenths of a block. Each facing is the NORTH box turned about the block
	 * centre: EAST maps (x, z) to (16 - z, x), WEST to (z, 16 - x).
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Worked check for WEST: NORTH x 2..14, z 0..8 becomes x = z = 0..8 and z = 16 - x =
		// 2..14. SOUTH lands in default as the NORTH box turned half way, z 8..16.
		switch (state.getValue(FACING)) {
			case NORTH -> shape = box(2, 0, 0, 14, 16, 8);
			case EAST -> shape = box(8, 0, 2, 16, 16, 14);
			case WEST -> shape = box(0, 0, 2, 8, 16, 14);
			default -> shape = box(2, 0, 8, 14, 16, 16);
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
		// A player looking south is north of the block, so it is placed with FACING NORTH and the
		// slab at z 0..8 is on the player's side.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// For example, CLOCKWISE_90 changes NORTH to EAST, and the slab then occupies x 8..16.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is applied as a rotation: LEFT_RIGHT on NORTH returns CLOCKWISE_180, giving
		// SOUTH.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
