/*
 * True when a Skarrgard is neither resting nor jump-attacking. A non-Skarrgard entity also gives
 * true, because each failed instanceof compares false == false; null gives false.
 */
package quadania.procedures;

import quadania.entity.SkarrgardEntity;

import net.minecraft.world.entity.Entity;

public class SKARRGARDLOKCONDITONProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof SkarrgardEntity _datEntL0 && _datEntL0.getEntityData().get(SkarrgardEntity.DATA_resting)) == false)
				&& ((entity instanceof SkarrgardEntity _datEntL1 && _datEntL1.getEntityData().get(SkarrgardEntity.DATA_skarrgardjumpattack)) == false);
	}
}
