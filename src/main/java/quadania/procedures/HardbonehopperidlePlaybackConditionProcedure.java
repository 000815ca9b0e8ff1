/*
 * Idle check: true only when horizontal motion (x and z) is exactly zero; vertical motion is
 * ignored.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class HardbonehopperidlePlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0;
	}
}
