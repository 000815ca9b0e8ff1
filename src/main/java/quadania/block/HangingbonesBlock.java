/*
 * Defines a horizontally facing block with no collision and a bone sound. Its outline is three
 * thin columns hanging from the top of the cell into the block below. getShape picks one of four
 * rotations of those columns from FACING. Placement faces the placer, and rotate and mirror remap
 * FACING. Light passes through, and the visual shape is empty.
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

public class HangingbonesBlock extends Block {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public HangingbonesBlock(BlockBehaviour.Properties properties) {
		// noCollission clears the collision shape, so entities pass through, and the getShape
		// boxes serve only as the outline.
		super(properties.sound(SoundType.BONE_BLOCK).strength(1f, 10f).noCollission().noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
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
		// Each case rotates the NORTH boxes about the cell centre. EAST maps (x, z) to (16 - z,
		// x), WEST to (z, 16 - x), and SOUTH to (16 - x, 16 - z).
		switch (state.getValue(FACING)) {
			case NORTH -> {
				// Every column ends at the top face, y 16. The first reaches down to -11 pixels,
				// which is -0.6875 blocks and lies inside the block below.
				shape = Shapes.or(Shapes.box((11 - 0) * 0.0625, (-11 - 0) * 0.0625, (7 - 0) * 0.0625, (13.5 - 0) * 0.0625,
						(16 - 0) * 0.0625, (9.5 - 0) * 0.0625),
						Shapes.box((7 - 0) * 0.0625, (-5 - 0) * 0.0625, (8 - 0) * 0.0625, (9 - 0) * 0.0625, (16 - 0) * 0.0625,
								(10 - 0) * 0.0625),
						Shapes.box((3.3 - 0) * 0.0625, (-6 - 0) * 0.0625, (8 - 0) * 0.0625, (5.3 - 0) * 0.0625, (16 - 0) * 0.0625,
								(10 - 0) * 0.0625));
			}
			case EAST -> {
				// Worked example: NORTH's first box, x 11 to 13.5 and z 7 to 9.5, becomes x 6.5 to
				// 9 (16 - 9.5 to 16 - 7) and z 11 to 13.5.
				shape = Shapes.or(Shapes.box((6.5 - 0) * 0.0625, (-11 - 0) * 0.0625, (11 - 0) * 0.0625, (9 - 0) * 0.0625,
						(16 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((6 - 0) * 0.0625, (-5 - 0) * 0.0625, (7 - 0) * 0.0625, (8 - 0) * 0.0625, (16 - 0) * 0.0625,
								(9 - 0) * 0.0625),
						Shapes.box((6 - 0) * 0.0625, (-6 - 0) * 0.0625, (3.3 - 0) * 0.0625, (8 - 0) * 0.0625, (16 - 0) * 0.0625,
								(5.3 - 0) * 0.0625));
			}
			case WEST -> {
				shape = Shapes.or(Shapes.box((7 - 0) * 0.0625, (-11 - 0) * 0.0625, (2.5 - 0) * 0.0625, (9.5 - 0) * 0.0625,
						(16 - 0) * 0.0625, (5 - 0) * 0.0625),
						Shapes.box((8 - 0) * 0.0625, (-5 - 0) * 0.0625, (7 - 0) * 0.0625, (10 - 0) * 0.0625, (16 - 0) * 0.0625,
								(9 - 0) * 0.0625),
						Shapes.box((8 - 0) * 0.0625, (-6 - 0) * 0.0625, (10.7 - 0) * 0.0625, (10 - 0) * 0.0625, (16 - 0) * 0.0625,
								(12.7 - 0) * 0.0625));
			}
			// The SOUTH case is NORTH turned 180 degrees. For instance, x 11 to 13.5 becomes 2.5
			// to 5.
			default -> {
				shape = Shapes.or(Shapes.box((2.5 - 0) * 0.0625, (-11 - 0) * 0.0625, (6.5 - 0) * 0.0625, (5 - 0) * 0.0625,
						(16 - 0) * 0.0625, (9 - 0) * 0.0625),
						Shapes.box((7 - 0) * 0.0625, (-5 - 0) * 0.0625, (6 - 0) * 0.0625, (9 - 0) * 0.0625, (16 - 0) * 0.0625, (8 - 0) * 0.0625),
						Shapes.box((10.7 - 0) * 0.0625, (-6 - 0) * 0.0625, (6 - 0) * 0.0625, (12.7 - 0) * 0.0625, (16 - 0) * 0.0625,
								(8 - 0) * 0.0625));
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
		// Looking west while placing gives EAST, so the block faces the placer.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// LEFT_RIGHT flips NORTH and SOUTH through CLOCKWISE_180 and leaves EAST and WEST
		// unchanged.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
