/*
 * Returns true only when the horizontal speed, the hypotenuse of x and z motion, is exactly zero;
 * vertical motion is ignored.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class SmokerocksifteridlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (Math.hypot((entity.getDeltaMovement().x()), (entity.getDeltaMovement().z())) == 0) {
			return true;
		}
		return false;
	}
}
