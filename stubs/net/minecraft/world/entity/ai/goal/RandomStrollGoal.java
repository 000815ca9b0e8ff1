// Part of the stand-in for the game (stubs/): now and then the mob walks to a random place nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	/** On average one stroll starts every this many ticks. */
	private static final int INTERVAL = 120;
	/** How far a stroll may lead, each way. */
	private static final int RANGE = 10;
	protected final PathfinderMob mob;
	private final double speedModifier;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		return mob.getTarget() == null && mob.getRandom().nextInt(INTERVAL) == 0;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		double x = mob.getX() + mob.getRandom().nextInt(2 * RANGE + 1) - RANGE;
		double z = mob.getZ() + mob.getRandom().nextInt(2 * RANGE + 1) - RANGE;
		mob.getNavigation().moveTo(x, mob.getY(), z, speedModifier);
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}
}
