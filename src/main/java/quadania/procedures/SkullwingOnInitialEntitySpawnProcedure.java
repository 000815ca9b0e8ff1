/*
 * Sets a Skullwing's DATA_skullwingskull entity-data flag to true; null and other entity types are
 * left unchanged.
 */
package quadania.procedures;

import quadania.entity.SkullwingEntity;

import net.minecraft.world.entity.Entity;

public class SkullwingOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SkullwingEntity _datEntSetL)
			_datEntSetL.getEntityData().set(SkullwingEntity.DATA_skullwingskull, true);
	}
}
