/*
 * Counts the calls an entity spends standing on this block in its persistent hotStandTime. At 100
 * it deals 4 hot-floor damage and drops the count to 80, so later damage comes every 20 calls.
 * Being off the ground resets the count to 0.
 */
package quadania.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MagmaEntityWalksOnTheBlockProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("hotStandTime", (entity.getPersistentData().getDoubleOr("hotStandTime", 0) + 1));
		if (entity.getPersistentData().getDoubleOr("hotStandTime", 0) >= 100) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.HOT_FLOOR)), 4);
			entity.getPersistentData().putDouble("hotStandTime", 80);
		}
		if (!entity.onGround()) {
			entity.getPersistentData().putDouble("hotStandTime", 0);
		}
		// Equality with 60 fires once per climb from 0, since the 80-to-100 repeats never reach
		// it; lava and flame particles mark that warning.
		if (entity.getPersistentData().getDoubleOr("hotStandTime", 0) == 60) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.LAVA, x, (y + 2), z, 9, 0.2, 0.3, 0.2, 0.7);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, x, (y + 2), z, 20, 0.2, 0.3, 0.2, 0.7);
		}
	}
}
