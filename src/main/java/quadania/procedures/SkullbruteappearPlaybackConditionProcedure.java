/*
 * Reports whether a Skullbrute's synced appear flag is set; a null entity or any other entity type
 * gives false.
 */
package quadania.procedures;

import quadania.entity.SkullbruteEntity;

import net.minecraft.world.entity.Entity;

public class SkullbruteappearPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkullbruteEntity _datEntBool && _datEntBool.getEntityData().get(SkullbruteEntity.DATA_skullbruteappear));
	}
}
