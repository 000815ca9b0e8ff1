/*
 * Fly playback holds while a Mossmother is not staggering, charging or dying; the ground check
 * accepts both on-ground states, so only these three synced flags decide.
 */
package quadania.procedures;

import quadania.entity.MossmotherEntity;

import net.minecraft.world.entity.Entity;

public class MossmotherflyPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For an entity that is not a Mossmother, each flag reads as false, so the result is true;
		// only null returns false.
		return (entity.onGround() == false || entity.onGround() == true)
				&& (entity instanceof MossmotherEntity _datEntB ? _datEntB.getEntityData().get(MossmotherEntity.DATA_mossmotherstagger) : false) == false
				&& (entity instanceof MossmotherEntity _datEntB ? _datEntB.getEntityData().get(MossmotherEntity.DATA_mossmothercharge) : false) == false
				&& (entity instanceof MossmotherEntity _datEntB ? _datEntB.getEntityData().get(MossmotherEntity.DATA_mossmotherdeath) : false) == false;
	}
}
