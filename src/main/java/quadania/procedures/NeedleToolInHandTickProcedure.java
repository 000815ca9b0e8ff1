/*
 * Sets a living entity's base entity interaction range to 2.5, skipping entities without that
 * attribute; each call overwrites the base value and nothing here restores it.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NeedleToolInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
			_livEnt9.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).setBaseValue(2.5);
	}
}
