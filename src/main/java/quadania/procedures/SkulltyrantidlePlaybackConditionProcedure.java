/*
 * Decides when a Skulltyrant may play its idle animation: no other animation flag may be set and
 * it must have no horizontal motion.
 */
package quadania.procedures;

import quadania.entity.SkulltyrantEntity;

import net.minecraft.world.entity.Entity;

public class SkulltyrantidlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Eight flags are tested in order: roar 2, roar 1, shake start, disguised, giant jump,
		// charge, tantrum start and death; for non-Skulltyrants each reads as false. The chain
		// stops at the first set flag, so a charging tyrant returns false without checking its
		// speed.
		return (!(entity instanceof SkulltyrantEntity _datEntI
				? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STRoar2)
				: false))
				&& (!(entity instanceof SkulltyrantEntity _datEntI
						? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STRoar1)
						: false))
				&& (!(entity instanceof SkulltyrantEntity _datEntI
						? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STShakestart)
						: false))
				&& (!(entity instanceof SkulltyrantEntity _datEntI
						? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STDisguised)
						: false))
				&& (!(entity instanceof SkulltyrantEntity _datEntI
						? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STGiantJump)
						: false))
				&& (!(entity instanceof SkulltyrantEntity _datEntI
						? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STChargeAttack)
						: false))
				&& (!(entity instanceof SkulltyrantEntity _datEntI
						? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STTantrumStart)
						: false))
				&& (!(entity instanceof SkulltyrantEntity _datEntI
						? _datEntI.getEntityData().get(SkulltyrantEntity.DATA_STDeathAnim)
						: false))
				&& Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0;
	}
}
