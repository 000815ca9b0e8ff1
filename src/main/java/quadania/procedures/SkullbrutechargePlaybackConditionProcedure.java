package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class SkullbrutechargePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Charges while its melee goal runs at a target, which marks it aggressive.
		return entity instanceof Mob _mob && _mob.isAggressive();
	}
}
