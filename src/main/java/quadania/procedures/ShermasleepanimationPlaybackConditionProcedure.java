/*
 * Returns the Sherma entity's synced DATA_shermasleep flag; null or any entity that is not a
 * ShermaEntity gives false.
 */
package quadania.procedures;

import quadania.entity.ShermaEntity;

import net.minecraft.world.entity.Entity;

public class ShermasleepanimationPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ShermaEntity _datEntL0 && _datEntL0.getEntityData().get(ShermaEntity.DATA_shermasleep));
	}
}
