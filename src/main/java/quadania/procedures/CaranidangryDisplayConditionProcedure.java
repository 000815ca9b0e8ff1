/*
 * Returns the synced caranidangry flag for a Caranid, and false for null or any other entity type.
 */
package quadania.procedures;

import quadania.entity.CaranidEntity;

import net.minecraft.world.entity.Entity;

public class CaranidangryDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof CaranidEntity _datEntI ? _datEntI.getEntityData().get(CaranidEntity.DATA_caranidangry) : false;
	}
}
