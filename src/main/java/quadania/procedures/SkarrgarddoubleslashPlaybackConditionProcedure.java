/*
 * Reports whether an entity is a Skarrgard with its synced DATA_skarrgarddoubleslash flag set;
 * null or other entity types give false.
 */
package quadania.procedures;

import quadania.entity.SkarrgardEntity;

import net.minecraft.world.entity.Entity;

public class SkarrgarddoubleslashPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrgardEntity _datEntBool && _datEntBool.getEntityData().get(SkarrgardEntity.DATA_skarrgarddoubleslash));
	}
}
