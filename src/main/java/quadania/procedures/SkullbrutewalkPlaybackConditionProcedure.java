package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class SkullbrutewalkPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Walks while it has no target; with one it charges instead.
		return !(entity instanceof Mob _mob && _mob.isAggressive());
	}
}
