/*
 * Reports whether a Skullscuttler's synced hide flag is set, for an animation condition; null or
 * other entity types yield false.
 */
package quadania.procedures;

import quadania.entity.SkullscuttlerEntity;

import net.minecraft.world.entity.Entity;

public class SkullscuttlerhidePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkullscuttlerEntity _datEntI
				? _datEntI.getEntityData().get(SkullscuttlerEntity.DATA_skullscuttlerhide)
				: false);
	}
}
