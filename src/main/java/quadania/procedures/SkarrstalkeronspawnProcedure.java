package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import net.minecraft.world.entity.Entity;

public class SkarrstalkeronspawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A stalker starts in the resting state when it first spawns.
		if (entity instanceof SkarrstalkerEntity _datEntSetBool)
			_datEntSetBool.getEntityData().set(SkarrstalkerEntity.DATA_skarrstalkerresting, true);
	}
}
