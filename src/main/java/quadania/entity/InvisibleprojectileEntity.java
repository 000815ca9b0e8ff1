package quadania.entity;

import quadania.procedures.InvisibleprojectileProjectileHitsBlockProcedure;
import quadania.procedures.InvisibleprojectileProjectileHitsLivingEntityProcedure;
import quadania.procedures.InvisibleprojectileWhileProjectileFlyingTickProcedure;
import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class InvisibleprojectileEntity extends AbstractArrow implements ItemSupplier {
	// Nothing is shown: the projectile is invisible.
	public static final ItemStack PROJECTILE_ITEM = ItemStack.EMPTY;

	public InvisibleprojectileEntity(EntityType<? extends InvisibleprojectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		InvisibleprojectileProjectileHitsLivingEntityProcedure.execute(this.level(), entityHitResult.getEntity(), this, this.getOwner());
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		InvisibleprojectileProjectileHitsBlockProcedure.execute(this.getOwner());
	}

	@Override
	public void tick() {
		super.tick();
		// Only a projectile still in flight runs its flying tick; one that hit something is gone.
		if (this.isInGround() || this.isRemoved())
			this.discard();
		else
			InvisibleprojectileWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this.getOwner(), this);
	}

	public static InvisibleprojectileEntity shoot(LivingEntity entity, LivingEntity target) {
		InvisibleprojectileEntity entityarrow = new InvisibleprojectileEntity(QuadaNiaModEntities.INVISIBLEPROJECTILE.get(), entity.level());
		entityarrow.setOwner(entity);
		// The flying tick drops the shot 1.3 blocks once, so it leaves that much higher and is aimed
		// from the line it flies after the drop, allowing for its fall as the sickle's throw does.
		entityarrow.setPos(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85 + 1.3, entity.getZ());
		double dx = target.getX() - entity.getX();
		double dy = target.getY() + target.getBbHeight() / 2 - (entityarrow.getY() - 1.3);
		double dz = target.getZ() - entity.getZ();
		entityarrow.shoot(dx, dy + Math.hypot(dx, dz) * 0.2, dz, 1.2f, 0);
		entityarrow.setBaseDamage(0);
		entity.level().addFreshEntity(entityarrow);
		return entityarrow;
	}
}
