/*
 * Returns the synced chapelmaidalert flag for a Chapelmaid, and false for null or any other entity
 * type.
 */
package quadania.procedures;

import quadania.entity.ChapelmaidEntity;

import net.minecraft.world.entity.Entity;

public class ChapelmaidalertPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof ChapelmaidEntity _datEntI ? _datEntI.getEntityData().get(ChapelmaidEntity.DATA_chapelmaidalert) : false;
	}
}
