/*
 * While the entity has any horizontal motion, a server level spawns two dust particles just behind
 * it at its current height.
 */
package quadania.procedures;

import quadania.init.QuadaNiaModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkarrlidOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) != 0) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(),
						x + (entity.getLookAngle().x * -0.6), y, z + (entity.getLookAngle().z * -0.6), 2, 0.2, 0.3, 0.2, 0.01);
		}
	}
}
