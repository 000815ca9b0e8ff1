/*
 * Reports a Skarrstalker as idle when it has no horizontal movement and is neither resting nor
 * blocking.
 */
package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import net.minecraft.world.entity.Entity;

public class SkarrstalkeridlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Horizontal speed must be exactly zero, and vertical motion is ignored; a
		// non-Skarrstalker counts as neither resting nor blocking, so only its stillness matters.
		return Math
				.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0 && (!(entity instanceof SkarrstalkerEntity _datEntBool ? _datEntBool.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerresting) : false))
						&& (!(entity instanceof SkarrstalkerEntity _datEntBool ? _datEntBool.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerblock) : false));
	}
}
