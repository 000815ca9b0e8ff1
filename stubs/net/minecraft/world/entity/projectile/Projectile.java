// Part of the stand-in for the game (stubs/): a thrown or shot entity that flies straight, with its shooter as owner.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	@Nullable
	public Entity getOwner() {
		return owner;
	}

	public void setOwner(@Nullable Entity owner) {
		this.owner = owner;
	}

	/** Sets the motion along a direction at a speed; inaccuracy is left out, so a shot goes where it is aimed. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
	}

	/**
	 * Each tick the projectile moves along its motion; the first living entity other than its owner within the
	 * swept box is hit, else a solid block at its new position.
	 */
	@Override
	public void tick() {
		super.tick();
		Vec3 from = position();
		Vec3 to = from.add(getDeltaMovement());
		AABB swept = getBoundingBox().expandTowards(getDeltaMovement());
		for (LivingEntity living : level().getEntitiesOfClass(LivingEntity.class, swept, e -> e != owner && e.isAlive())) {
			setPos(living.getX(), living.getY() + living.getBbHeight() / 2, living.getZ());
			onHitEntity(new EntityHitResult(living));
			return;
		}
		setPos(to.x, to.y, to.z);
		BlockPos pos = BlockPos.containing(to.x, to.y, to.z);
		if (!level().getBlockState(pos).isAir())
			onHitBlock(new BlockHitResult(to, Direction.UP, pos, false));
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
