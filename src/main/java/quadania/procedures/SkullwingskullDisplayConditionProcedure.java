/*
 * Returns true only for a Skullwing whose DATA_skullwingskull entity-data flag is set; null and
 * other entity types give false.
 */
package quadania.procedures;

import quadania.entity.SkullwingEntity;

import net.minecraft.world.entity.Entity;

public class SkullwingskullDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof SkullwingEntity _datEntL0 && _datEntL0.getEntityData().get(SkullwingEntity.DATA_skullwingskull)) == true));
	}
}
