/*
 * Reports whether a Skarrstalker's synced backdash flag is set; a null entity or any other entity
 * type gives false.
 */
package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import net.minecraft.world.entity.Entity;

public class SkarrstalkerbackdashPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrstalkerEntity _datEntBool && _datEntBool.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerbackdash));
	}
}
