// Part of the stand-in for the game (stubs/): the mob closes in on its target until it is within range,
// then shoots at it every attack interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * Unlike the game's goal, this stub waits one fixed interval rather than one scaled by distance
 * between a minimum and a maximum, and sets no 0.1 floor on shot power.
 */
public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final double speedModifier;
	private final int attackInterval;
	private final float attackRadius;
	private int attackTime;

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
		if (!(rangedAttackMob instanceof Mob mob))
			throw new IllegalArgumentException("RangedAttackGoal requires a Mob");
		this.mob = mob;
		this.rangedAttackMob = rangedAttackMob;
		this.speedModifier = speedModifier;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive();
	}

	@Override
	public void start() {
		attackTime = attackInterval;
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null)
			return;
		double distanceSqr = mob.distanceToSqr(target);
		boolean inRange = distanceSqr <= attackRadius * attackRadius && mob.getSensing().hasLineOfSight(target);
		if (inRange)
			mob.getNavigation().stop();
		else
			mob.getNavigation().moveTo(target, speedModifier);
		double dx = target.getX() - mob.getX(), dz = target.getZ() - mob.getZ();
		mob.setYRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
		if (--attackTime <= 0 && inRange) {
			rangedAttackMob.performRangedAttack(target, (float) Math.min(1, Math.sqrt(distanceSqr) / attackRadius));
			attackTime = attackInterval;
		}
	}
}
