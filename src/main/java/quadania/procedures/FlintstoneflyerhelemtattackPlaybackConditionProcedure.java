/*
 * Animation playback check: true only when the entity is a FlintstoneflyerhelemtEntity whose
 * synced DATA_flintstoneflyerattack flag is set; null or any other entity type gives false.
 */
package quadania.procedures;

import quadania.entity.FlintstoneflyerhelemtEntity;

import net.minecraft.world.entity.Entity;

public class FlintstoneflyerhelemtattackPlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof FlintstoneflyerhelemtEntity datEnt && datEnt.getEntityData().get(FlintstoneflyerhelemtEntity.DATA_flintstoneflyerattack));
	}
}
