/*
 * True when base flying speed exceeds 0.2, such as the 2 set while aggressive. Null, non-living
 * entities and entities lacking the attribute give false.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AknidchargePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livingEntityGetSpeed && _livingEntityGetSpeed.getAttributes().hasAttribute(Attributes.FLYING_SPEED) ? _livingEntityGetSpeed.getAttribute(Attributes.FLYING_SPEED).getBaseValue() : 0) > 0.2;
	}
}
