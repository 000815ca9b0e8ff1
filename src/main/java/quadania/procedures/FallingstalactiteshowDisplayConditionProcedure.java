package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class FallingstalactiteshowDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The stalactite shows only while it falls; once it lands it is no longer drawn.
		return !entity.onGround();
	}
}
