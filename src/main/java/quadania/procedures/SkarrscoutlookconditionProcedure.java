/*
 * Returns false for null and for a Skarrscout that has DATA_skarrscoutattack or
 * DATA_skarrscoutresting set; every other entity, including any non-Skarrscout, gives true.
 */
package quadania.procedures;

import quadania.entity.SkarrscoutEntity;

import net.minecraft.world.entity.Entity;

public class SkarrscoutlookconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof SkarrscoutEntity _datEntBool && _datEntBool.getEntityData().get(SkarrscoutEntity.DATA_skarrscoutattack)) == false
				&& (entity instanceof SkarrscoutEntity _datEntBool
						&& _datEntBool.getEntityData().get(SkarrscoutEntity.DATA_skarrscoutresting)) == false);
	}
}
