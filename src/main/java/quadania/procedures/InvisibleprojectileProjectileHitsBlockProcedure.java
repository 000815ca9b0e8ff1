/*
 * Clears the persistent projectileHeight flag on the given entity when the projectile hits a
 * block.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class InvisibleprojectileProjectileHitsBlockProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("projectileHeight", false);
	}
}
