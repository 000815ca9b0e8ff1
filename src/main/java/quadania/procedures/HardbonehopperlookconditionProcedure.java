/*
 * Look condition: true unless the entity is a HardbonehopperEntity with its hop flag set, so null
 * gives false but other types give true.
 */
package quadania.procedures;

import quadania.entity.HardbonehopperEntity;

import net.minecraft.world.entity.Entity;

public class HardbonehopperlookconditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!((entity instanceof HardbonehopperEntity datEnt && datEnt.getEntityData().get(HardbonehopperEntity.DATA_hardbonehopperhop))));
	}
}
