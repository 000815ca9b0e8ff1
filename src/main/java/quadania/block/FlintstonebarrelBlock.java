/*
 * Defines a horizontally facing block that breaks instantly and is randomly shifted on x and z per
 * position. getShape builds a body box plus two side boxes laid along the facing axis, then moves
 * them by the same offset the model uses. Placement faces the placer, and rotate and mirror keep
 * FACING consistent. The block lets light through and has an empty visual shape.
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
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FlintstonebarrelBlock extends Block {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public FlintstonebarrelBlock(BlockBehaviour.Properties properties) {
		// A destroy time of 0 makes the block break instantly. dynamicShape is paired with the XZ
		// offset because getShape depends on pos as well as state.
		super(properties.sound(SoundType.DEEPSLATE_BRICKS).strength(0f, 10f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false)
				.dynamicShape().offsetType(OffsetType.XZ));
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
		VoxelShape shape = null;
		// Taken from the offset type and pos, so each position gets its own shift. With
		// OffsetType.XZ the y component stays 0.
		final Vec3 offset = state.getOffset(pos);
		switch (state.getValue(FACING)) {
			case NORTH -> {
				// NORTH: the body spans x -2.5 to 18.5 and z -2 to 18 pixels, and y 1 to 25 (up to
				// 1.5625 blocks). Two side boxes cover z -4 to 16 and z 16 to 20, so the outline
				// extends from -0.25 to 1.25 blocks along z.
				shape = Shapes.or(Shapes.box((-2.5 - 0) * 0.0625, (1 - 0) * 0.0625, (-2 - 0) * 0.0625, (18.5 - 0) * 0.0625,
						(25 - 0) * 0.0625, (18 - 0) * 0.0625),
						Shapes.box((0.5 - 0) * 0.0625, (0.2 - 0) * 0.0625, (-4 - 0) * 0.0625, (15.5 - 0) * 0.0625, (15.2 - 0) * 0.0625,
								(16 - 0) * 0.0625),
						Shapes.box((0.5 - 0) * 0.0625, (0.2 - 0) * 0.0625, (16 - 0) * 0.0625, (15.5 - 0) * 0.0625, (15.2 - 0) * 0.0625,
								(20 - 0) * 0.0625));
			}
			// EAST swaps the axes. The body is 18.5 wide on z, and the side boxes run along x from
			// -4 to 0 and from 0 to 20.
			case EAST -> {
				shape = Shapes.or(Shapes.box((-2 - 0) * 0.0625, (1 - 0) * 0.0625, (-2.5 - 0) * 0.0625, (18 - 0) * 0.0625,
						(25 - 0) * 0.0625, (18.5 - 0) * 0.0625),
						Shapes.box((0 - 0) * 0.0625, (0.2 - 0) * 0.0625, (0.5 - 0) * 0.0625, (20 - 0) * 0.0625, (15.2 - 0) * 0.0625,
								(15.5 - 0) * 0.0625),
						Shapes.box((-4 - 0) * 0.0625, (0.2 - 0) * 0.0625, (0.5 - 0) * 0.0625, (0 - 0) * 0.0625, (15.2 - 0) * 0.0625,
								(15.5 - 0) * 0.0625));
			}
			// WEST uses the same body as EAST, with side boxes on x from -4 to 16 and from 16 to
			// 20.
			case WEST -> {
				shape = Shapes.or(Shapes.box((-2 - 0) * 0.0625, (1 - 0) * 0.0625, (-2.5 - 0) * 0.0625, (18 - 0) * 0.0625,
						(25 - 0) * 0.0625, (18.5 - 0) * 0.0625),
						Shapes.box((-4 - 0) * 0.0625, (0.2 - 0) * 0.0625, (0.5 - 0) * 0.0625, (16 - 0) * 0.0625, (15.2 - 0) * 0.0625,
								(15.5 - 0) * 0.0625),
						Shapes.box((16 - 0) * 0.0625, (0.2 - 0) * 0.0625, (0.5 - 0) * 0.0625, (20 - 0) * 0.0625, (15.2 - 0) * 0.0625,
								(15.5 - 0) * 0.0625));
			}
			// SOUTH, the only value left, reuses the NORTH body and splits the z range at 0
			// instead of 16.
			default -> {
				shape = Shapes.or(Shapes.box((-2.5 - 0) * 0.0625, (1 - 0) * 0.0625, (-2 - 0) * 0.0625, (18.5 - 0) * 0.0625,
						(25 - 0) * 0.0625, (18 - 0) * 0.0625),
						Shapes.box((0.5 - 0) * 0.0625, (0.2 - 0) * 0.0625, (0 - 0) * 0.0625, (15.5 - 0) * 0.0625, (15.2 - 0) * 0.0625,
								(20 - 0) * 0.0625),
						Shapes.box((0.5 - 0) * 0.0625, (0.2 - 0) * 0.0625, (-4 - 0) * 0.0625, (15.5 - 0) * 0.0625, (15.2 - 0) * 0.0625,
								(0 - 0) * 0.0625));
			}
		}
        // Moving by the offset keeps the outline over the shifted model. Without this step, the
        // selection box would stay centred while the model moves.
        return shape.move(offset.x, offset.y, offset.z);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The block faces back toward the placer; a player looking south gets NORTH.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
