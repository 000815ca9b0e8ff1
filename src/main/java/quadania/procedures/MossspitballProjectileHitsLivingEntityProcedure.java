/*
 * Discards the projectile that hit a living entity, doing so only on the server side; null input
 * does nothing.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class MossspitballProjectileHitsLivingEntityProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
