/*
 * Reports flying playback when the flying-speed base value is 1 or less, which the tick procedure
 * sets while the mob is not aggressive.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SkarrwingflyPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The ground test holds either way, so only the speed decides; an entity without the
		// attribute reads 0 and counts as flying.
		return (entity.onGround() == false || entity.onGround()) && (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.FLYING_SPEED)
				? _livEnt.getAttribute(Attributes.FLYING_SPEED).getBaseValue()
				: 0) <= 1;
	}
}
