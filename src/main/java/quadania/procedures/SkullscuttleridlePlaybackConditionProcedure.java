/*
 * True when horizontal speed, the hypotenuse of the x and z motion, is exactly zero and the hide
 * flag is clear; non-Skullscuttlers count as not hidden.
 */
package quadania.procedures;

import quadania.entity.SkullscuttlerEntity;

import net.minecraft.world.entity.Entity;

public class SkullscuttleridlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0
				&& (!(entity instanceof SkullscuttlerEntity _datEntI
						? _datEntI.getEntityData().get(SkullscuttlerEntity.DATA_skullscuttlerhide)
						: false));
	}
}
