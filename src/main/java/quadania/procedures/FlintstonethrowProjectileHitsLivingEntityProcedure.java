/*
 * On hitting a living entity the thrown projectile removes itself, on the server side only; a null
 * source does nothing.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class FlintstonethrowProjectileHitsLivingEntityProcedure {

	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
