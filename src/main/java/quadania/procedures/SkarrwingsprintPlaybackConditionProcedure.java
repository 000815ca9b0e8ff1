/*
 * Reports sprint playback when the flying-speed base value exceeds 1, as set to 3 while
 * aggressive; an entity without the attribute reads 0 and gives false.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SkarrwingsprintPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.FLYING_SPEED) ? _livEnt.getAttribute(Attributes.FLYING_SPEED).getBaseValue() : 0) > 1;
	}
}
