/*
 * True when a Skulltyrant has neither DATA_STGiantJump nor DATA_STChargeAttack set. A
 * non-Skulltyrant entity also gives true, because each failed instanceof compares false == false;
 * null gives false.
 */
package quadania.procedures;

import quadania.entity.SkulltyrantEntity;

import net.minecraft.world.entity.Entity;

public class SKULLTYRANTLOOKCONDITONProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof SkulltyrantEntity _datEntL0 && _datEntL0.getEntityData().get(SkulltyrantEntity.DATA_STGiantJump)) == false)
				&& ((entity instanceof SkulltyrantEntity _datEntL1 && _datEntL1.getEntityData().get(SkulltyrantEntity.DATA_STChargeAttack)) == false);
	}
}
