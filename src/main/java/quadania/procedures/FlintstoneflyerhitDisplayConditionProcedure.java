/*
 * Display check that is true only for a FlintstoneflyerEntity with its synced
 * DATA_flintstoneflyerhit flag set; null or other entity types give false.
 */
package quadania.procedures;

import quadania.entity.FlintstoneflyerEntity;

import net.minecraft.world.entity.Entity;

public class FlintstoneflyerhitDisplayConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof FlintstoneflyerEntity datEnt && datEnt.getEntityData().get(FlintstoneflyerEntity.DATA_flintstoneflyerhit));
	}
}
