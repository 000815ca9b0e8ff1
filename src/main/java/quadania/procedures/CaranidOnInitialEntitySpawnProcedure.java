/*
 * Zeroes the flytimer persistent value for a newly spawned entity, and ignores null input.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class CaranidOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("flytimer", 0);
	}
}
