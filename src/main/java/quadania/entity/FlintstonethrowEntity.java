/*
 * An arrow-type projectile shown as a flint item, launched by shoot from a shooter toward a
 * target. On hitting an entity it runs the hit procedure after the base arrow handling. Each tick
 * it is discarded once it is in the ground or removed, and otherwise it runs its flying procedure.
 */
package quadania.entity;

import quadania.procedures.FlintstonethrowProjectileHitsLivingEntityProcedure;
import quadania.procedures.FlintstonethrowWhileProjectileFlyingTickProcedure;
import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class FlintstonethrowEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack, returned by getItem for every instance.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.FLINT);

	public FlintstonethrowEntity(EntityType<? extends FlintstonethrowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// Runs after the base arrow hit, which has already applied the arrow damage.
		FlintstonethrowProjectileHitsLivingEntityProcedure.execute(this);
	}

	@Override
	public void tick() {
		super.tick();
		// Only a projectile still in flight runs its flying tick; one that hit something is gone.
		if (this.isInGround() || this.isRemoved())
			this.discard();
		else
			FlintstonethrowWhileProjectileFlyingTickProcedure.execute(this.level(), this);
	}

	public static FlintstonethrowEntity shoot(LivingEntity entity, LivingEntity target) {
		FlintstonethrowEntity entityarrow = new FlintstonethrowEntity(QuadaNiaModEntities.FLINTSTONETHROW.get(), entity.level());
		entityarrow.setOwner(entity);
		// Launched from 0.85 of the shooter's height; for example, a 2-block-tall shooter releases
		// it 1.7 blocks above its feet.
		entityarrow.setPos(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85, entity.getZ());
		// Aimed at the middle of the target.
		double dx = target.getX() - entity.getX();
		double dy = target.getY() + target.getBbHeight() / 2 - entityarrow.getY();
		double dz = target.getZ() - entity.getZ();
		// Speed 1.2 with inaccuracy 0, so there is no random spread; dy adds nothing to allow for
		// gravity.
		entityarrow.shoot(dx, dy, dz, 1.2f, 0);
		// Base damage 3 before the arrow's speed-based damage scaling.
		entityarrow.setBaseDamage(3);
		entity.level().addFreshEntity(entityarrow);
		return entityarrow;
	}
}
