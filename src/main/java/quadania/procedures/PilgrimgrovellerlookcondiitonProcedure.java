/*
 * True when the pgjump flag is clear; an entity that is not a groveller reads the flag as false
 * and so also returns true, while null returns false.
 */
package quadania.procedures;

import quadania.entity.PilgrimgrovellerEntity;

import net.minecraft.world.entity.Entity;

public class PilgrimgrovellerlookcondiitonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof PilgrimgrovellerEntity _datEntI ? _datEntI.getEntityData().get(PilgrimgrovellerEntity.DATA_pgjump) : false) == false;
	}
}
