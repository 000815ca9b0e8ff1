package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class ViciouscaranidtailhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The tail's hit glow shows only while the tail is shown and the hit flag is set.
		return ViciouscaranidtailDisplayConditionProcedure.execute(entity) && ViciouscaranidhitDisplayConditionProcedure.execute(entity);
	}
}
