/*
 * Reports whether a Skarrstalker's synced attack3 flag is set; any other entity type or a null
 * entity gives false.
 */
package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import net.minecraft.world.entity.Entity;

public class Skarrstalkerattack3PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrstalkerEntity _datEntBool && _datEntBool.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerattack3));
	}
}
