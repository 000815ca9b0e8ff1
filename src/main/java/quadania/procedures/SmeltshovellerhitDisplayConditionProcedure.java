/*
 * Returns true only for a Smeltshoveller whose DATA_smeltshovellerhit entity-data flag is set;
 * null and any other entity type give false.
 */
package quadania.procedures;

import quadania.entity.SmeltshovellerEntity;

import net.minecraft.world.entity.Entity;

public class SmeltshovellerhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof SmeltshovellerEntity _datEntL0 && _datEntL0.getEntityData().get(SmeltshovellerEntity.DATA_smeltshovellerhit)) == true));
	}
}
