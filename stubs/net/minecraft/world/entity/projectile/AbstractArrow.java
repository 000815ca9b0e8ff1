// Part of the stand-in for the game (stubs/): an arrow-like projectile that hurts what it hits and stops in a block.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2;
	protected boolean inGround;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/** Shot by an entity: it starts at the shooter's eyes, with the shooter as owner. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, @Nullable ItemStack firedFromWeapon) {
		this(type, level);
		setPos(owner.getX(), owner.getY() + owner.getBbHeight() * 0.85 - 0.1, owner.getZ());
		setOwner(owner);
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	/** In a block the arrow lies still and hits nothing more. */
	@Override
	public void tick() {
		if (inGround) {
			tickCount++;
			return;
		}
		super.tick();
	}

	/** The damage grows with speed, as an arrow's does; the arrow is gone once it hurt something. */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		float damage = (float) Math.ceil(getDeltaMovement().length() * baseDamage);
		if (level() instanceof ServerLevel serverLevel && result.getEntity().hurtServer(serverLevel, new DamageSource(serverLevel.holderOrThrow(DamageTypes.ARROW), getOwner()), damage))
			discard();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		setDeltaMovement(Vec3.ZERO);
		inGround = true;
	}

	protected abstract ItemStack getDefaultPickupItem();
}
