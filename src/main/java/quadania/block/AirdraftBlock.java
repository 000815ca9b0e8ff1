/*
 * Defines an invisible block that entities pass through, driven by a tick loop that reschedules
 * itself. Placing the block schedules one tick, and each tick hands the block's position to
 * AirdraftOnTickUpdateProcedure. Sky light and block light pass through it with no loss.
 */
package quadania.block;

import quadania.procedures.AirdraftOnTickUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * An air current: entities pass through it, and puffs rise from it every tick.
 */
public class AirdraftBlock extends Block {
	public AirdraftBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10. noCollission lets entities through, noOcclusion
		// stops it hiding neighbouring faces, and the lambda means it never conducts redstone.
		super(properties.sound(SoundType.EMPTY).strength(1f, 10f).noCollission().noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
	}
	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}
	@Override
	public int getLightBlock(BlockState state) {
		// Zero light block together with the skylight flag above means light crossing this cell is
		// not dimmed by it.
		return 0;
	}
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	/**
	 * Only the first tick is scheduled here: the procedure schedules every later one itself.
	 */
	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// A delay of 1 puts the first tick on the very next game tick; without this call the
		// procedure would never be reached for a newly placed block.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// Runs with the server level only, and the position is passed as its three integer
		// coordinates.
		AirdraftOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
