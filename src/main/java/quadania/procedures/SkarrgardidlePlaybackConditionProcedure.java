/*
 * Returns true when the entity's horizontal speed, the hypot of its x and z motion, is exactly 0
 * and it is not a Skarrgard with DATA_resting set.
 */
package quadania.procedures;

import quadania.entity.SkarrgardEntity;

import net.minecraft.world.entity.Entity;

public class SkarrgardidlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0)
				&& ((entity instanceof SkarrgardEntity _datEntBool && _datEntBool.getEntityData().get(SkarrgardEntity.DATA_resting)) == false));
	}
}
