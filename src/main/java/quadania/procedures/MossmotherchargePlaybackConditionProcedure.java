/*
 * True only for a MossmotherEntity whose synced DATA_mossmothercharge flag is set; null or any
 * other type gives false.
 */
package quadania.procedures;

import quadania.entity.MossmotherEntity;

import net.minecraft.world.entity.Entity;

public class MossmotherchargePlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MossmotherEntity datEnt && datEnt.getEntityData().get(MossmotherEntity.DATA_mossmothercharge));
	}
}
