package quadania.procedures;

import quadania.entity.FertidEntity;

import net.minecraft.world.entity.Entity;

public class FertidhitDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only for a Fertid whose synced hit flag is set.
		return (entity instanceof FertidEntity _datEntL0 && _datEntL0.getEntityData().get(FertidEntity.DATA_fertidhit));
	}
}
