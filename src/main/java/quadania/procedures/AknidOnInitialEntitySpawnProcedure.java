/*
 * Sets the flight sound counter to zero when the entity first spawns.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class AknidOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("flyDuration", 0);
	}
}
