/*
 * Returns true only for a Smokerocksifter whose DATA_smokerocksifterhit entity-data flag is set;
 * null and any other entity type give false.
 */
package quadania.procedures;

import quadania.entity.SmokerocksifterEntity;

import net.minecraft.world.entity.Entity;

public class SmokerocksifterhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof SmokerocksifterEntity _datEntL0 && _datEntL0.getEntityData().get(SmokerocksifterEntity.DATA_smokerocksifterhit)) == true));
	}
}
