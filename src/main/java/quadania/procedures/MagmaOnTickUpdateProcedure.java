/*
 * Each call queues one flame particle, 2 blocks above the position on server levels, to appear 40
 * ticks later, so the flames trail the calls by two seconds.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class MagmaOnTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		QuadaNiaMod.queueServerWork(40, () -> {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, x, (y + 2), z, 1, 0.2, 0.3, 0.2, 0.7);
		});
	}
}
