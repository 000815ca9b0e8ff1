/*
 * Returns an Overgrown pilgrim's synced spit flag for spit animation playback; the look condition
 * reads the same flag, inverted. Null or other entities give false.
 */
package quadania.procedures;

import quadania.entity.OvergrownpilgrimEntity;

import net.minecraft.world.entity.Entity;

public class OvergrownpilgrimspitanimationPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof OvergrownpilgrimEntity _datEntI ? _datEntI.getEntityData().get(OvergrownpilgrimEntity.DATA_overgrownpilgrimspit) : false;
	}
}
