/*
 * Returns an Overgrown pilgrim's synced leap flag as the jump playback condition; null input or
 * any other entity gives false.
 */
package quadania.procedures;

import quadania.entity.OvergrownpilgrimEntity;

import net.minecraft.world.entity.Entity;

public class OvergrownpilgrimjumpPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof OvergrownpilgrimEntity _datEntI ? _datEntI.getEntityData().get(OvergrownpilgrimEntity.DATA_overgrownpilgrimleap) : false;
	}
}
