/*
 * Reports whether a Mossmother's synced cocoon flag is set, so the cocoon display is shown; null
 * or any other entity type yields false.
 */
package quadania.procedures;

import quadania.entity.MossmotherEntity;

import net.minecraft.world.entity.Entity;

public class MossmothercocoonDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof MossmotherEntity _datEntI ? _datEntI.getEntityData().get(MossmotherEntity.DATA_mossmothercocoon) : false;
	}
}
