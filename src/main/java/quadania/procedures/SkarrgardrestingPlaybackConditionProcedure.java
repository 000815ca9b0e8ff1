/*
 * Returns true only for a Skarrgard whose DATA_resting flag is set while DATA_skarrgardeath is
 * clear, so death overrides resting; null or other types give false.
 */
package quadania.procedures;

import quadania.entity.SkarrgardEntity;

import net.minecraft.world.entity.Entity;

public class SkarrgardrestingPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkarrgardEntity _datEntBool && _datEntBool.getEntityData().get(SkarrgardEntity.DATA_resting))
				&& ((entity instanceof SkarrgardEntity _datEntBool1
						&& _datEntBool1.getEntityData().get(SkarrgardEntity.DATA_skarrgardeath)) == false);
	}
}
