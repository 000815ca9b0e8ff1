/*
 * Returns the pilgrim pouncer's synced DATA_pilgrimpouncerjump flag; a null entity or any other
 * entity type gives false.
 */
package quadania.procedures;

import quadania.entity.PilgrimpouncerEntity;

import net.minecraft.world.entity.Entity;

public class PilgrimpouncerjumpPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof PilgrimpouncerEntity _datEntL0 && _datEntL0.getEntityData().get(PilgrimpouncerEntity.DATA_pilgrimpouncerjump));
	}
}
