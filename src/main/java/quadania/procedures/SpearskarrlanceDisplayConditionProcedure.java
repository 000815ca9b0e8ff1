package quadania.procedures;

import quadania.entity.SpearskarrEntity;

import net.minecraft.world.entity.Entity;

public class SpearskarrlanceDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The lance layer shows on every SpearskarrEntity; no flag hides it.
		return entity instanceof SpearskarrEntity;
	}
}
