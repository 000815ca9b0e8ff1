/*
 * Reports idle when the entity's horizontal movement is exactly zero, whatever its vertical
 * motion.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class SkarrwingidlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0;
	}
}
