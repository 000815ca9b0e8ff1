/*
 * True only for a Beastfly whose synced hit flag is set, which the damage handler raises until
 * work queued one tick later clears it.
 */
package quadania.procedures;

import quadania.entity.BeastflyEntity;

import net.minecraft.world.entity.Entity;

public class BeastflyDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof BeastflyEntity _datEntL0 && _datEntL0.getEntityData().get(BeastflyEntity.DATA_beastflyhit));
	}
}
