/*
 * Returns true unless the entity is a Smokerocksifter with its jump flag set, so null gives false
 * but any other entity type gives true.
 */
package quadania.procedures;

import quadania.entity.SmokerocksifterEntity;

import net.minecraft.world.entity.Entity;

public class SmokerocksifterlookconditoonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((((entity instanceof SmokerocksifterEntity _datEntL0 && _datEntL0.getEntityData().get(SmokerocksifterEntity.DATA_smokerocksifterjump)) == true)) == false) {
			return true;
		}
		return false;
	}
}
