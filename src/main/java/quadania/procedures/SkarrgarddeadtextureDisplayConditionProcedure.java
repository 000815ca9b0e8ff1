/*
 * Reports whether an entity is a Skarrgard with its synced DATA_skarrgardeadtexture flag set; null
 * or any other entity type gives false.
 */
package quadania.procedures;

import quadania.entity.SkarrgardEntity;

import net.minecraft.world.entity.Entity;

public class SkarrgarddeadtextureDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrgardEntity _datEntBool
				&& _datEntBool.getEntityData().get(SkarrgardEntity.DATA_skarrgardeadtexture));
	}
}
