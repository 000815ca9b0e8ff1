/*
 * Returns true unless the entity is a Smeltshoveller with its attack flag set, so null gives false
 * but any other entity type gives true.
 */
package quadania.procedures;

import quadania.entity.SmeltshovellerEntity;

import net.minecraft.world.entity.Entity;

public class SmeltshovellerlookconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((((entity instanceof SmeltshovellerEntity _datEntL0 && _datEntL0.getEntityData().get(SmeltshovellerEntity.DATA_smeltshovellerattack)) == true)) == false) {
			return true;
		}
		return false;
	}
}
