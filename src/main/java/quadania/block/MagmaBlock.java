/*
 * Defines a floor block that blocks all light and runs two procedures: one on a scheduled tick
 * that repeats every 10 game ticks, and one whenever an entity steps on it. onPlace queues the
 * first tick and each tick queues the next.
 */
package quadania.block;

import quadania.procedures.MagmaOnTickUpdateProcedure;
import quadania.procedures.MagmaEntityWalksOnTheBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hot floor: it hurts what stands on it, and its scheduled tick sends flames up.
 */
public class MagmaBlock extends Block {
	public MagmaBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.DEEPSLATE_BRICKS).strength(1f, 10f));
	}
	@Override
	public int getLightBlock(BlockState state) {
		// 15 means no light passes through this cell.
		return 15;
	}

	/**
	 * The first tick is scheduled when the block is placed; each tick schedules the next.
	 */
	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// 10 game ticks is half a second at the normal 20 ticks per second.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// The procedure gets the integer coordinates of pos rather than pos itself.
		MagmaOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling after the procedure keeps the loop going; without it the block ticks only
		// once after placement.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		// Runs on each step, passing the entity together with the block's coordinates.
		MagmaEntityWalksOnTheBlockProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}
}
