/*
 * Returns true when the base flying speed is above 0.3, ignoring any modifiers. Non-living
 * entities, and those without the flying speed attribute, count as 0 and return false.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CaranidattackPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.FLYING_SPEED) ? (_livEnt.getAttribute(Attributes.FLYING_SPEED).getBaseValue()) : 0) > 0.3;
	}
}
