/*
 * Zeroes the flyDuration counter that the Beastfly tick procedure uses to space its flying sound.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class BeastflyOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("flyDuration", 0);
	}
}
