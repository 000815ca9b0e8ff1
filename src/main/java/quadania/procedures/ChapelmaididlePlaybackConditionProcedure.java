/*
 * Returns true while the entity stands on the ground, and false for null.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class ChapelmaididlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.onGround());
	}
}
