/*
 * Sets the fly counter to 0 on spawn, so the first tick raises it to 1 and plays the wing sound.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class SkarrwingOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("flyDuration", 0);
	}
}
