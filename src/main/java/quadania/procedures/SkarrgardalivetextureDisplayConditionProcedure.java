/*
 * Returns the Skarrgard's synced DATA_skarrgardnormaltexture flag, which the spawn procedure sets
 * to true; null or other entity types give false.
 */
package quadania.procedures;

import quadania.entity.SkarrgardEntity;

import net.minecraft.world.entity.Entity;

public class SkarrgardalivetextureDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrgardEntity _datEntL0 && _datEntL0.getEntityData().get(SkarrgardEntity.DATA_skarrgardnormaltexture));
	}
}
