/*
 * Handles the projectile striking a living entity: on server levels a flash particle marks the
 * impact, the target takes 15 damage typed as arrow damage, the shooter's projectileHeight flag is
 * cleared, and the projectile is discarded on the server.
 */
package quadania.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class InvisibleprojectileProjectileHitsLivingEntityProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// Without a target or projectile there is nothing to damage or remove, so the hit is
		// ignored.
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FLASH, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 1, 0, 0, 0, 0.05);
		entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ARROW)), 15);
		// Clears projectileHeight on the shooter, where the flying tick reads it; a shot whose shooter is gone still hits.
		if (sourceentity != null)
			sourceentity.getPersistentData().putBoolean("projectileHeight", false);
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
