/*
 * Defines a bone-sounding block with a horizontal FACING property and a three-box outline that
 * rises two blocks high. The constructor sets a NORTH default, placement turns the block toward
 * the placer, and rotate and mirror remap FACING when a structure is transformed. Light and
 * skylight pass through unchanged, and the visual shape is empty.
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

public class BonepillarbottomBlock extends Block {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public BonepillarbottomBlock(BlockBehaviour.Properties properties) {
		// Destroy time 1 and explosion resistance 10. noOcclusion keeps neighbouring faces drawn
		// beside this partial shape, and the lambda makes the block conduct redstone at no
		// position.
		super(properties.sound(SoundType.BONE_BLOCK).strength(1f, 10f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		// Block's constructor has already run createBlockStateDefinition, so FACING exists in
		// stateDefinition when this default is set.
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
		// All four branches build the same three boxes, each centred at 8 pixels on x and z, so
		// the outline does not change with FACING.
		switch (state.getValue(FACING)) {
			case NORTH -> {
				// Values are pixels times 0.0625, one sixteenth of a block. The core runs from 3
				// to 31 pixels, that is 0.1875 to 1.9375 blocks. The cap ends at 32, exactly 2.0,
				// and the base starts slightly below 0.
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (3 - 0) * 0.0625, (3 - 0) * 0.0625, (13 - 0) * 0.0625,
						(31 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (23.83853 - 0) * 0.0625, (2.5 - 0) * 0.0625, (13.5 - 0) * 0.0625,
								(32 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (-0.16147 - 0) * 0.0625, (2 - 0) * 0.0625, (14 - 0) * 0.0625, (10 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
			case EAST -> {
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (3 - 0) * 0.0625, (3 - 0) * 0.0625, (13 - 0) * 0.0625,
						(31 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (23.83853 - 0) * 0.0625, (2.5 - 0) * 0.0625, (13.5 - 0) * 0.0625,
								(32 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (-0.16147 - 0) * 0.0625, (2 - 0) * 0.0625, (14 - 0) * 0.0625, (10 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
			case WEST -> {
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (3 - 0) * 0.0625, (3 - 0) * 0.0625, (13 - 0) * 0.0625,
						(31 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (23.83853 - 0) * 0.0625, (2.5 - 0) * 0.0625, (13.5 - 0) * 0.0625,
								(32 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (-0.16147 - 0) * 0.0625, (2 - 0) * 0.0625, (14 - 0) * 0.0625, (10 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
			// default can only be SOUTH here, so shape is assigned on every path.
			default -> {
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (3 - 0) * 0.0625, (3 - 0) * 0.0625, (13 - 0) * 0.0625,
						(31 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (23.83853 - 0) * 0.0625, (2.5 - 0) * 0.0625, (13.5 - 0) * 0.0625,
								(32 - 0) * 0.0625, (13.5 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (-0.16147 - 0) * 0.0625, (2 - 0) * 0.0625, (14 - 0) * 0.0625, (10 - 0) * 0.0625,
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
		// Block supplies the default state, and FACING is set to the opposite of the placer's
		// view. A player looking north gets SOUTH.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirror.getRotation turns the mirror into a rotation. LEFT_RIGHT on a NORTH state yields
		// CLOCKWISE_180, which gives SOUTH, while an EAST state gets NONE and keeps EAST.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
