/*
 * Returns true while the entity is off the ground, and false when it is grounded or null.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class SkullwingflyPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!entity.onGround()) {
			return true;
		}
		return false;
	}
}
