/*
 * Returns a Pilgrim pouncer's synced pilgrimpouncerhit flag to choose the hit display; null input
 * or any other entity type yields false.
 */
package quadania.procedures;

import quadania.entity.PilgrimpouncerEntity;

import net.minecraft.world.entity.Entity;

public class PilgrimpouncerhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof PilgrimpouncerEntity _datEntI ? _datEntI.getEntityData().get(PilgrimpouncerEntity.DATA_pilgrimpouncerhit) : false;
	}
}
