/*
 * Puts a Skarrgard into its starting state: resting and the normal-texture flag become true, and
 * the dead-texture flag becomes false. Other entity types are left unchanged, and null is ignored.
 */
package quadania.procedures;

import quadania.entity.SkarrgardEntity;

import net.minecraft.world.entity.Entity;

public class SkarrgardOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof SkarrgardEntity _datEntL0))
			_datEntL0.getEntityData().set(SkarrgardEntity.DATA_resting, true);
		if ((entity instanceof SkarrgardEntity _datEntL0))
			_datEntL0.getEntityData().set(SkarrgardEntity.DATA_skarrgardnormaltexture, true);
		if ((entity instanceof SkarrgardEntity _datEntL0))
			_datEntL0.getEntityData().set(SkarrgardEntity.DATA_skarrgardeadtexture, false);
	}
}
