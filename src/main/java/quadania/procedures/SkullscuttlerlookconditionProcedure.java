/*
 * Returns true unless a Skullscuttler's hide flag is set, so any non-null entity of another type
 * gives true; null gives false.
 */
package quadania.procedures;

import quadania.entity.SkullscuttlerEntity;

import net.minecraft.world.entity.Entity;

public class SkullscuttlerlookconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((!(entity instanceof SkullscuttlerEntity _datEntI
				? _datEntI.getEntityData().get(SkullscuttlerEntity.DATA_skullscuttlerhide)
				: false))) {
			return true;
		}
		return false;
	}
}
