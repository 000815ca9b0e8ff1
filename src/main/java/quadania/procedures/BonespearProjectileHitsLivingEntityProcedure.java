/*
 * Discards the projectile entity on the server side only, and does nothing for null or on the
 * client.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class BonespearProjectileHitsLivingEntityProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
