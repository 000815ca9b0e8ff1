/*
 * Returns true when the entity's horizontal motion, the hypot of its x and z velocity, is exactly
 * zero; null gives false.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class SkarrlididlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0);
	}
}
