/*
 * Reports whether a Skarrwing's synced hit flag is set; a null entity or any other entity type
 * gives false.
 */
package quadania.procedures;

import quadania.entity.SkarrwingEntity;

import net.minecraft.world.entity.Entity;

public class SkarrwinghitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrwingEntity _datEntBool && _datEntBool.getEntityData().get(SkarrwingEntity.DATA_skarrwinghit));
	}
}
