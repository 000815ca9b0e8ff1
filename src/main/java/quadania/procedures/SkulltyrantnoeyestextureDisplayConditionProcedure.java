/*
 * Reports whether a Skulltyrant's synced no-eyes texture flag is set; null or any non-Skulltyrant
 * entity yields false.
 */
package quadania.procedures;

import quadania.entity.SkulltyrantEntity;

import net.minecraft.world.entity.Entity;

public class SkulltyrantnoeyestextureDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkulltyrantEntity _datEntI
				? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STNoEyesTexture)
				: false);
	}
}
