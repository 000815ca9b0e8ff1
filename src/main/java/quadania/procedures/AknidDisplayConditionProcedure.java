/*
 * True only for an Aknid whose synced hit flag is set; null or any other entity gives false.
 */
package quadania.procedures;

import quadania.entity.AknidEntity;

import net.minecraft.world.entity.Entity;

public class AknidDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AknidEntity _datEntL0 && _datEntL0.getEntityData().get(AknidEntity.DATA_aknidhit));
	}
}
