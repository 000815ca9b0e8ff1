/*
 * Returns the synced elderpilgrimhit flag for an Elderpilgrim, and false for null or any other
 * entity type.
 */
package quadania.procedures;

import quadania.entity.ElderpilgrimEntity;

import net.minecraft.world.entity.Entity;

public class ElderpilgrimhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof ElderpilgrimEntity _datEntI ? _datEntI.getEntityData().get(ElderpilgrimEntity.DATA_elderpilgrimhit) : false;
	}
}
