package quadania.procedures;

import quadania.entity.MossgrubEntity;

import net.minecraft.world.entity.Entity;

public class MossgrubDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only for a Mossgrub whose synced hit flag is set.
		return (entity instanceof MossgrubEntity _datEntL0 && _datEntL0.getEntityData().get(MossgrubEntity.DATA_mossgrubhit));
	}
}
