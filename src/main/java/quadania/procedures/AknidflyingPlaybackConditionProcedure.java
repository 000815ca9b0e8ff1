/*
 * True while the entity is off the ground; null gives false.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class AknidflyingPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.onGround();
	}
}
