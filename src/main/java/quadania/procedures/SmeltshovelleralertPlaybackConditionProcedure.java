package quadania.procedures;

import quadania.entity.SmeltshovellerEntity;

import net.minecraft.world.entity.Entity;

public class SmeltshovelleralertPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only while a SmeltshovellerEntity has the alert flag set, otherwise false.
		return (((entity instanceof SmeltshovellerEntity _datEntL0 && _datEntL0.getEntityData().get(SmeltshovellerEntity.DATA_smeltshovelleralert)) == true));
	}
}
