package quadania.procedures;

import quadania.entity.SmeltshovellerEntity;

import net.minecraft.world.entity.Entity;

public class SmeltshovellerattackPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only while a SmeltshovellerEntity has the attack flag set, otherwise false.
		return (((entity instanceof SmeltshovellerEntity _datEntL0 && _datEntL0.getEntityData().get(SmeltshovellerEntity.DATA_smeltshovellerattack)) == true));
	}
}
