// Part of the stand-in for the game (stubs/): moves a mob toward a place. The stand-in's levels have no
// terrain to path around, so the path is a straight line.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	@Nullable
	private Vec3 wanted;
	private double speed;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		this.wanted = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
	}

	public boolean isDone() {
		return wanted == null;
	}

	public void stop() {
		wanted = null;
	}

	/** Pushes the mob toward the wanted place, at its speed times its movement speed, until it is within half a block. */
	public void tick() {
		if (wanted == null)
			return;
		double dx = wanted.x - mob.getX(), dz = wanted.z - mob.getZ();
		double distance = Math.hypot(dx, dz);
		if (distance < 0.5) {
			stop();
			return;
		}
		double step = speed * (mob.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? mob.getAttributeValue(Attributes.MOVEMENT_SPEED) : 0);
		mob.setYRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
		mob.setDeltaMovement(mob.getDeltaMovement().add(dx / distance * step, 0, dz / distance * step));
	}
}
