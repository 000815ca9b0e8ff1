/*
 * Returns a Pilgrim groveller's synced pgjump flag, which is cleared on initial spawn; null input
 * or any other entity yields false.
 */
package quadania.procedures;

import quadania.entity.PilgrimgrovellerEntity;

import net.minecraft.world.entity.Entity;

public class PilgrimgrovellerjumpPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof PilgrimgrovellerEntity _datEntI ? _datEntI.getEntityData().get(PilgrimgrovellerEntity.DATA_pgjump) : false;
	}
}
