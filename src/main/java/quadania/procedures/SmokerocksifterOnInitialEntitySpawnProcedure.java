/*
 * Resets alert state when the entity is first spawned: any entity gets a persistent isAlerted tag
 * of false, and a Smokerocksifter also has its alert entity-data flag cleared.
 */
package quadania.procedures;

import quadania.entity.SmokerocksifterEntity;

import net.minecraft.world.entity.Entity;

public class SmokerocksifterOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("isAlerted", false);
		if (entity instanceof SmokerocksifterEntity _datEntSetBL)
			_datEntSetBL.getEntityData().set(SmokerocksifterEntity.DATA_smokerocksifteralert, false);
	}
}
