// Part of the stand-in for the game (stubs/): the mob targets the nearest entity of a class within its follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	@Nullable
	private LivingEntity found;

	/** mustReach asks for a path to the target; the stand-in's paths are straight lines, so every target is reachable. */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee);
		this.targetType = targetType;
	}

	@Override
	public boolean canUse() {
		double range = getFollowDistance();
		found = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4, range),
				e -> e != mob && e.isAlive() && mob.distanceToSqr(e) <= range * range && (!mustSee || mob.getSensing().hasLineOfSight(e)))
				.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		return found != null;
	}

	@Override
	public void start() {
		mob.setTarget(found);
	}
}
