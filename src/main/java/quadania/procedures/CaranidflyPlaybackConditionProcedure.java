/*
 * Returns true whenever the entity is off the ground, and false for null.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class CaranidflyPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.onGround() == false);
	}
}
