/*
 * Reports a Skullscuttler's synced layer flag, which is set while health is at least 0.05; null or
 * other types yield false.
 */
package quadania.procedures;

import quadania.entity.SkullscuttlerEntity;

import net.minecraft.world.entity.Entity;

public class SkullscuttlershatterDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkullscuttlerEntity _datEntI
				? _datEntI.getEntityData().get(SkullscuttlerEntity.DATA_skullscuttlerlayer)
				: false);
	}
}
