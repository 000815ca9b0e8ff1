/*
 * Returns true only for a Skulltyrant whose DATA_STSkullShattered entity-data flag is set; null
 * and any other entity type give false.
 */
package quadania.procedures;

import quadania.entity.SkulltyrantEntity;

import net.minecraft.world.entity.Entity;

public class SkulltyrantskullshatteredDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof SkulltyrantEntity _datEntL0 && _datEntL0.getEntityData().get(SkulltyrantEntity.DATA_STSkullShattered)) == true));
	}
}
