/*
 * Playback check that is true only for a HardbonehopperEntity whose synced DATA_hardbonehopperhop
 * flag is set; null or any other type gives false.
 */
package quadania.procedures;

import quadania.entity.HardbonehopperEntity;

import net.minecraft.world.entity.Entity;

public class HardbonehopperhopPlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HardbonehopperEntity datEnt && datEnt.getEntityData().get(HardbonehopperEntity.DATA_hardbonehopperhop));
	}
}
