/*
 * Reports whether a Skulltyrant's synced roar 2 flag is set; null or any non-Skulltyrant entity
 * yields false.
 */
package quadania.procedures;

import quadania.entity.SkulltyrantEntity;

import net.minecraft.world.entity.Entity;

public class Skulltyrantroar2PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkulltyrantEntity _datEntI ? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STRoar2) : false);
	}
}
