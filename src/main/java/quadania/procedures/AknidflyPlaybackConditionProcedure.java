/*
 * Complement of the charge check: true when base flying speed is at most 0.2, including entities
 * without the attribute, which read 0; null gives false.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AknidflyPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livingEntityGetSpeed && _livingEntityGetSpeed.getAttributes().hasAttribute(Attributes.FLYING_SPEED) ? _livingEntityGetSpeed.getAttribute(Attributes.FLYING_SPEED).getBaseValue() : 0) <= 0.2;
	}
}
