package quadania.procedures;

import quadania.entity.FlappingfertidEntity;

import net.minecraft.world.entity.Entity;

public class FlappingfertidhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only for a Flapping Fertid whose synced hit flag is set.
		return (entity instanceof FlappingfertidEntity _datEntL0 && _datEntL0.getEntityData().get(FlappingfertidEntity.DATA_flappingfertidhit));
	}
}
