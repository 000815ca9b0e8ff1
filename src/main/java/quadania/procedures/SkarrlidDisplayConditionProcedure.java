package quadania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SkarrlidDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The skarrlid has no hit flag, so its hit overlay shows while its hurt flash lasts.
		return entity instanceof LivingEntity _livEnt && _livEnt.hurtTime > 0;
	}
}
