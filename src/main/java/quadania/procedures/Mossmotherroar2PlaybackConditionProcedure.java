/*
 * Returns the Mossmother's synced roar2 flag as a playback condition; null input or an entity that
 * is not a Mossmother yields false.
 */
package quadania.procedures;

import quadania.entity.MossmotherEntity;

import net.minecraft.world.entity.Entity;

public class Mossmotherroar2PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof MossmotherEntity _datEntI ? _datEntI.getEntityData().get(MossmotherEntity.DATA_mossmotherroar2) : false;
	}
}
