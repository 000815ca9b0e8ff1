/*
 * Reports whether an entity is a WingedpilgrimEntity with its synced hit flag set; null or any
 * other entity returns false.
 */
package quadania.procedures;

import quadania.entity.WingedpilgrimEntity;

import net.minecraft.world.entity.Entity;

public class WingedpilgrimhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof WingedpilgrimEntity _datEntI ? _datEntI.getEntityData().get(WingedpilgrimEntity.DATA_wingedpilgrimhit) : false;
	}
}
