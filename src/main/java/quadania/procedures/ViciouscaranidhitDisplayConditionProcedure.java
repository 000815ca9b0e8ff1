/*
 * Reports whether an entity is a ViciouscaranidEntity with its synced hit flag set; null or any
 * other entity gives false.
 */
package quadania.procedures;

import quadania.entity.ViciouscaranidEntity;

import net.minecraft.world.entity.Entity;

public class ViciouscaranidhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof ViciouscaranidEntity _datEntI ? _datEntI.getEntityData().get(ViciouscaranidEntity.DATA_viciouscaranidhit) : false;
	}
}
