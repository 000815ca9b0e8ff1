/*
 * Returns true when horizontal motion is exactly zero and the entity is not a Skarrscout with
 * DATA_skarrscoutresting set, so a still entity of another type also passes.
 */
package quadania.procedures;

import quadania.entity.SkarrscoutEntity;

import net.minecraft.world.entity.Entity;

public class SkarrscoutidlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0)
				&& ((entity instanceof SkarrscoutEntity _datEntBool
						&& _datEntBool.getEntityData().get(SkarrscoutEntity.DATA_skarrscoutresting)) == false));
	}
}
