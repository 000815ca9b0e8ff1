/*
 * Defines a horizontally facing block with no collision and a dripleaf sound. Its outline is three
 * one-pixel-thin upright panels stacked at rising heights, reaching nearly two blocks up. getShape
 * selects a rotation of those panels from FACING. Placement faces the placer, and rotate and
 * mirror remap FACING. Light passes through, and the visual shape is empty.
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

public class HangingleafBlock extends Block {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public HangingleafBlock(BlockBehaviour.Properties properties) {
		// Entities pass through because noCollission leaves only the outline from getShape.
		// Strength is 1 and resistance 10.
		super(properties.sound(SoundType.BIG_DRIPLEAF).strength(1f, 10f).noCollission().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false));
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
		switch (state.getValue(FACING)) {
			case NORTH -> {
				// NORTH: each panel is 1 pixel deep on z, at -2.5, 9.9 and 8.4. The panels rise
				// through y 1.9 to 10.9, 4.8 to 16.8 and 17.1 to 31.1, so the top one ends about
				// 1.94 blocks up.
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (1.9 - 0) * 0.0625, (-2.5 - 0) * 0.0625, (13 - 0) * 0.0625,
						(10.9 - 0) * 0.0625, (-1.5 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (4.8 - 0) * 0.0625, (9.9 - 0) * 0.0625, (13.5 - 0) * 0.0625, (16.8 - 0) * 0.0625,
								(10.9 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (17.1 - 0) * 0.0625, (8.4 - 0) * 0.0625, (14 - 0) * 0.0625, (31.1 - 0) * 0.0625,
								(9.4 - 0) * 0.0625));
			}
			case EAST -> {
				// EAST is NORTH turned clockwise, (x, z) to (16 - z, x). The first panel's z range
				// of -2.5 to -1.5 becomes x 17.5 to 18.5, outside the cell.
				shape = Shapes.or(Shapes.box((17.5 - 0) * 0.0625, (1.9 - 0) * 0.0625, (3 - 0) * 0.0625, (18.5 - 0) * 0.0625,
						(10.9 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((5.1 - 0) * 0.0625, (4.8 - 0) * 0.0625, (2.5 - 0) * 0.0625, (6.1 - 0) * 0.0625, (16.8 - 0) * 0.0625,
								(13.5 - 0) * 0.0625),
						Shapes.box((6.6 - 0) * 0.0625, (17.1 - 0) * 0.0625, (2 - 0) * 0.0625, (7.6 - 0) * 0.0625, (31.1 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
			case WEST -> {
				// WEST uses (x, z) to (z, 16 - x), so the panels lie on x at -2.5, 9.9 and 8.4,
				// and their widths run across z.
				shape = Shapes.or(Shapes.box((-2.5 - 0) * 0.0625, (1.9 - 0) * 0.0625, (3 - 0) * 0.0625, (-1.5 - 0) * 0.0625,
						(10.9 - 0) * 0.0625, (13 - 0) * 0.0625),
						Shapes.box((9.9 - 0) * 0.0625, (4.8 - 0) * 0.0625, (2.5 - 0) * 0.0625, (10.9 - 0) * 0.0625, (16.8 - 0) * 0.0625,
								(13.5 - 0) * 0.0625),
						Shapes.box((8.4 - 0) * 0.0625, (17.1 - 0) * 0.0625, (2 - 0) * 0.0625, (9.4 - 0) * 0.0625, (31.1 - 0) * 0.0625,
								(14 - 0) * 0.0625));
			}
			default -> {
				// SOUTH mirrors NORTH through the centre: z -2.5 to -1.5 becomes 17.5 to 18.5.
				shape = Shapes.or(Shapes.box((3 - 0) * 0.0625, (1.9 - 0) * 0.0625, (17.5 - 0) * 0.0625, (13 - 0) * 0.0625,
						(10.9 - 0) * 0.0625, (18.5 - 0) * 0.0625),
						Shapes.box((2.5 - 0) * 0.0625, (4.8 - 0) * 0.0625, (5.1 - 0) * 0.0625, (13.5 - 0) * 0.0625, (16.8 - 0) * 0.0625,
								(6.1 - 0) * 0.0625),
						Shapes.box((2 - 0) * 0.0625, (17.1 - 0) * 0.0625, (6.6 - 0) * 0.0625, (14 - 0) * 0.0625, (31.1 - 0) * 0.0625,
								(7.6 - 0) * 0.0625));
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
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// CLOCKWISE_90 sends SOUTH to WEST. getShape then rebuilds the outline from the new
		// FACING.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
