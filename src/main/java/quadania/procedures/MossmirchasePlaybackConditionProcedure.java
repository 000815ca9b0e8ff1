/*
 * Chase check: true when a living entity's base flying speed exceeds 0.27; entities without that
 * attribute count as 0, so they give false.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MossmirchasePlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.FLYING_SPEED) ? _livEnt.getAttribute(Attributes.FLYING_SPEED).getBaseValue() : 0) > 0.27;
	}
}
