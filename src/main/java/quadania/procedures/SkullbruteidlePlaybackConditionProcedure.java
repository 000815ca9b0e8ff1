/*
 * Reports idle when horizontal movement is exactly zero and the Skullbrute is not hiding; any
 * other entity type counts as not hiding.
 */
package quadania.procedures;

import quadania.entity.SkullbruteEntity;

import net.minecraft.world.entity.Entity;

public class SkullbruteidlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot(entity.getDeltaMovement().x(),
				entity.getDeltaMovement().z()) == 0 && (!(entity instanceof SkullbruteEntity _datEntBool ? _datEntBool.getEntityData().get(SkullbruteEntity.DATA_skullbrutehide) : false));
	}
}
