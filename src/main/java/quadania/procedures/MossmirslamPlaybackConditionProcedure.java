/*
 * True only for a MossmirEntity whose synced DATA_mossmirslam flag is set; null or other types
 * give false.
 */
package quadania.procedures;

import quadania.entity.MossmirEntity;

import net.minecraft.world.entity.Entity;

public class MossmirslamPlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MossmirEntity datEnt && datEnt.getEntityData().get(MossmirEntity.DATA_mossmirslam));
	}
}
