/*
 * Returns the synced beastflycharge flag, which is true during a dash, and returns false for null
 * or any other entity type.
 */
package quadania.procedures;

import quadania.entity.BeastflyEntity;

import net.minecraft.world.entity.Entity;

public class BeastflyPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof BeastflyEntity _datEntI ? _datEntI.getEntityData().get(BeastflyEntity.DATA_beastflycharge) : false;
	}
}
