/*
 * Returns true only when horizontal velocity is exactly zero, ignoring vertical motion, and false
 * for null.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class ElderpilgrimidlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z())) == 0;
	}
}
