/*
 * Reports whether an entity is a Skarrscout with its synced DATA_skarrscoutrestbegin flag set;
 * null or other entity types give false.
 */
package quadania.procedures;

import quadania.entity.SkarrscoutEntity;

import net.minecraft.world.entity.Entity;

public class SkarrscoutrestbeginPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrscoutEntity _datEntBool
				&& _datEntBool.getEntityData().get(SkarrscoutEntity.DATA_skarrscoutrestbegin));
	}
}
