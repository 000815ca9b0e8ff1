/*
 * Returns true only for a Spearskarr whose DATA_spearskarrdiveloop entity-data flag is set; null
 * and any other entity type give false.
 */
package quadania.procedures;

import quadania.entity.SpearskarrEntity;

import net.minecraft.world.entity.Entity;

public class SpearskarrdiveloopPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof SpearskarrEntity _datEntL0 && _datEntL0.getEntityData().get(SpearskarrEntity.DATA_spearskarrdiveloop)) == true));
	}
}
