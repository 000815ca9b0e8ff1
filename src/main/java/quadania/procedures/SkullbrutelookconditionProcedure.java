/*
 * Allows looking only when the entity's persistent hasJumped boolean is true; it is false when
 * absent.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class SkullbrutelookconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().getBooleanOr("hasJumped", false)) {
			return true;
		}
		return false;
	}
}
