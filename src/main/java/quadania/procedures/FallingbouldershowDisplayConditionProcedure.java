package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class FallingbouldershowDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The boulder shows only while it falls; once it lands it is no longer drawn.
		return !entity.onGround();
	}
}
