/*
 * Defines a bone-sounding block with a horizontal FACING property and a three-box outline that
 * spans two blocks vertically. It has a default of NORTH and faces the placer when set down. It
 * lets light through, reports an empty visual shape, and keeps FACING correct through rotate and
 * mirror.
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

public class BonepillartopBlock extends Block {
	/**
	 * Shared with the standard horizontal blocks, so FACING accepts only the four compass
	 * directions.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public BonepillartopBlock(BlockBehaviour.Properties properties) {
		// Same settings as the bottom piece: strength 1 with resistance 10, no occlusion, and no
		// redstone conduction anywhere.
		super(properties.sound(SoundType.BONE_BLOCK).strength(1f, 10f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		// Valid only because createBlockStateDefinition added FACING during super(). Setting an
		// unregistered property would throw.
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
		// The boxes are the same in every branch and centred on x=z=8, so turning the block leaves
		// its outline unchanged.
		switch (state.getValue(FACING)) {
			case NORTH -> {
				// The core spans 1 to 30 pixels (0.0625 to 1.875 blocks). The base spans roughly 0
				// to 8, and the cap runs from about 21.84 up to 32 (2.0 blocks).
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (1 - 0) * 0.0625, (3 - 0) * 0.0625, (13 - 0) * 0.0625,
						(30 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (-0.16147 - 0) * 0.0625, (2.5 - 0) * 0.0625, (13.5 - 0) * 0.0625,
								(8 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (21.83853 - 0) * 0.0625, (2 - 0) * 0.0625, (14 - 0) * 0.0625, (32 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
			case EAST -> {
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (1 - 0) * 0.0625, (3 - 0) * 0.0625, (13 - 0) * 0.0625,
						(30 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (-0.16147 - 0) * 0.0625, (2.5 - 0) * 0.0625, (13.5 - 0) * 0.0625,
								(8 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (21.83853 - 0) * 0.0625, (2 - 0) * 0.0625, (14 - 0) * 0.0625, (32 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
			case WEST -> {
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (1 - 0) * 0.0625, (3 - 0) * 0.0625, (13 - 0) * 0.0625,
						(30 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (-0.16147 - 0) * 0.0625, (2.5 - 0) * 0.0625, (13.5 - 0) * 0.0625,
								(8 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (21.83853 - 0) * 0.0625, (2 - 0) * 0.0625, (14 - 0) * 0.0625, (32 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
			// Catches SOUTH, the last horizontal value, so the null initialiser is never returned.
			default -> {
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (1 - 0) * 0.0625, (3 - 0) * 0.0625, (13 - 0) * 0.0625,
						(30 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (-0.16147 - 0) * 0.0625, (2.5 - 0) * 0.0625, (13.5 - 0) * 0.0625,
								(8 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (21.83853 - 0) * 0.0625, (2 - 0) * 0.0625, (14 - 0) * 0.0625, (32 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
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
		// The player's horizontal direction is reversed. Someone looking east places a WEST-facing
		// block.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Example: COUNTERCLOCKWISE_90 maps NORTH to WEST. No other property is touched.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// FRONT_BACK on an EAST state produces CLOCKWISE_180, which ends at WEST. On NORTH or
		// SOUTH it produces NONE.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
