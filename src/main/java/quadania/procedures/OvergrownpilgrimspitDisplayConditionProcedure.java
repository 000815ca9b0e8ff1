/*
 * Returns an Overgrown pilgrim's synced spit-texture flag to choose the spit display; null input
 * or any other entity gives false.
 */
package quadania.procedures;

import quadania.entity.OvergrownpilgrimEntity;

import net.minecraft.world.entity.Entity;

public class OvergrownpilgrimspitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof OvergrownpilgrimEntity _datEntI ? _datEntI.getEntityData().get(OvergrownpilgrimEntity.DATA_overgrownpilgrimspittexture) : false;
	}
}
