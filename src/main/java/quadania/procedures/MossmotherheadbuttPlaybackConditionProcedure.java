/*
 * Returns the Mossmother's synced headbutt flag as a playback condition; null input or an entity
 * that is not a Mossmother yields false.
 */
package quadania.procedures;

import quadania.entity.MossmotherEntity;

import net.minecraft.world.entity.Entity;

public class MossmotherheadbuttPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof MossmotherEntity _datEntI ? _datEntI.getEntityData().get(MossmotherEntity.DATA_mossmotherheadbutt) : false;
	}
}
