/*
 * Hurt effect that bursts five custom particle types 1.5 blocks above the given position on server
 * levels: two soul types with few particles in a tight 0.1 spread at a fast speed of 0.5, and
 * three haunting types with more particles (13, 15, 18) across a wider 0.9 spread at a slow speed
 * of 0.05.
 */
package quadania.procedures;

import quadania.init.QuadaNiaModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class LavalugEntityIsHurtProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL.get(), x, (y + 1.5), z, 7, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL_2.get(), x, (y + 1.5), z, 5, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), x, (y + 1.5), z, 13, 0.9, 0.9, 0.9, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), x, (y + 1.5), z, 15, 0.9, 0.9, 0.9, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), x, (y + 1.5), z, 18, 0.9, 0.9, 0.9, 0.05);
	}
}
