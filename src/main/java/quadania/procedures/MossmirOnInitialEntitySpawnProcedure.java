/*
 * Starts the persistent flyDuration counter at 0 when the entity first spawns.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class MossmirOnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("flyDuration", 0);
	}
}
