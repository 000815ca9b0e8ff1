/*
 * Returns true only when horizontal velocity is exactly zero, ignoring vertical motion; a null
 * entity gives false.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class PilgrimpounceridlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0;
	}
}
