/*
 * Reports whether a Skullscuttler's synced hit flag is set, for a display condition; a null or
 * non-Skullscuttler entity yields false.
 */
package quadania.procedures;

import quadania.entity.SkullscuttlerEntity;

import net.minecraft.world.entity.Entity;

public class SkullscuttlerDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkullscuttlerEntity _datEntI
				? _datEntI.getEntityData().get(SkullscuttlerEntity.DATA_skullscuttlerhit)
				: false);
	}
}
