// Part of the stand-in for the game (stubs/): a projectile that falls and slows as it flies, and hurts what it hits
// by its speed.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
	private static final double GRAVITY = 0.05;
	private static final double DRAG = 0.99;
	private double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	@Override
	public void tick() {
		super.tick();
		setDeltaMovement(getDeltaMovement().scale(DRAG).add(0, -GRAVITY, 0));
	}

	/** The hit entity takes the base damage times the arrow's speed, rounded up; then the arrow is gone. */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		if (level() instanceof ServerLevel level && result.getEntity() instanceof LivingEntity target) {
			int damage = (int) Math.ceil(Math.max(getDeltaMovement().length() * baseDamage, 0));
			target.hurtServer(level, new DamageSource(level.holderOrThrow(DamageTypes.MOB_PROJECTILE), getOwner()), damage);
		}
		discard();
	}
}
