/*
 * Reports whether a Skarrstalker's synced block flag is set; any non-Skarrstalker or null entity
 * yields false.
 */
package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import net.minecraft.world.entity.Entity;

public class SkarrstalkerblockPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrstalkerEntity _datEntBool && _datEntBool.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerblock));
	}
}
