/*
 * Reports whether an entity is a Skarrstalker with its synced DATA_skarrstalkerattack2 flag set;
 * null or other entity types give false.
 */
package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import net.minecraft.world.entity.Entity;

public class Skarrstalkerattack2PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrstalkerEntity _datEntBool
				&& _datEntBool.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerattack2));
	}
}
