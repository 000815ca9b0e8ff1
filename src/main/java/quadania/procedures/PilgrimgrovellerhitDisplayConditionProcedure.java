/*
 * Returns a Pilgrim groveller's synced pghit flag, which the hurt procedure raises on damage; null
 * input or any other entity yields false.
 */
package quadania.procedures;

import quadania.entity.PilgrimgrovellerEntity;

import net.minecraft.world.entity.Entity;

public class PilgrimgrovellerhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof PilgrimgrovellerEntity _datEntI ? _datEntI.getEntityData().get(PilgrimgrovellerEntity.DATA_pghit) : false;
	}
}
