/*
 * Marks a newly spawned Skarrscout as resting through its synced flag, and stores RestSpawn as
 * false in the persistent data of any non-null entity.
 */
package quadania.procedures;

import quadania.entity.SkarrscoutEntity;

import net.minecraft.world.entity.Entity;

public class SkarrscoutOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SkarrscoutEntity _datEntSetBool) _datEntSetBool.getEntityData().set(SkarrscoutEntity.DATA_skarrscoutresting, true);
		entity.getPersistentData().putBoolean("RestSpawn", false);
	}
}
