/*
 * Keeps a block emitting updraft particles by rescheduling its own tick on every call. Each run
 * sends seven single particles of three types, 1.2 blocks above the position. They spread across
 * the origin and points offset 0.5 on x and on z.
 */
package quadania.procedures;

import quadania.init.QuadaNiaModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class AirdraftOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Schedules the next tick of whatever block is currently here one tick later. If this runs
		// from that block's tick, the effect repeats every tick while the block remains.
		world.scheduleTick(BlockPos.containing(x, y, z), (world.getBlockState(BlockPos.containing(x, y, z))).getBlock(), 1);
		// Particles go out only on a server level; on any other accessor only the reschedule
		// happens.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.AIRDRAFT_1.get(), x, y + 1.2, z, 1, 0.1, 0.1, 0.1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.AIRDRAFT_2.get(), x, y + 1.2, z, 1, 0.1, 0.1, 0.1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.AIRDRAFT_3.get(), x, y + 1.2, z, 1, 0.1, 0.1, 0.1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.AIRDRAFT_1.get(), x + 0.5, y + 1.2, z, 1, 0.1, 0.1, 0.1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.AIRDRAFT_2.get(), x + 0.5, y + 1.2, z, 1, 0.1, 0.1, 0.1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.AIRDRAFT_2.get(), x, y + 1.2, z + 0.5, 1, 0.1, 0.1, 0.1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.AIRDRAFT_1.get(), x, y + 1.2, z + 0.5, 1, 0.1, 0.1, 0.1, 0.05);
	}
}
