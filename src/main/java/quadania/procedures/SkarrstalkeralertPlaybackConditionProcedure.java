/*
 * Reports whether an entity is a Skarrstalker with its synced DATA_skarrstalkeralert flag set;
 * null or other entity types give false.
 */
package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import net.minecraft.world.entity.Entity;

public class SkarrstalkeralertPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrstalkerEntity _datEntBool
				&& _datEntBool.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkeralert));
	}
}
