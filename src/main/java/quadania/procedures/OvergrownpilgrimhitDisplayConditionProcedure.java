/*
 * Returns an Overgrown pilgrim's synced hit flag, which OvergrownpilgrimhurtProcedure raises on
 * damage; null input or any other entity gives false.
 */
package quadania.procedures;

import quadania.entity.OvergrownpilgrimEntity;

import net.minecraft.world.entity.Entity;

public class OvergrownpilgrimhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof OvergrownpilgrimEntity _datEntI ? _datEntI.getEntityData().get(OvergrownpilgrimEntity.DATA_overgrownpilgrimhit) : false;
	}
}
