/*
 * Defines an arrow-like projectile that carries an item stack for item-style rendering and runs a
 * hit procedure after the arrow's own entity-hit handling. The static shoot helper creates it,
 * aims it at a target and adds it to the shooter's level in one call.
 */
package quadania.entity;

import quadania.procedures.BonespearProjectileHitsLivingEntityProcedure;
import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

// Thrown by the Spearskarr. It flies like an arrow and is drawn as an item.
public class BonespearEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack, so getItem returns this same instance for every bonespear.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.BONE);

	public BonespearEntity(EntityType<? extends BonespearEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// Runs after the arrow's own hit handling has dealt its damage.
		BonespearProjectileHitsLivingEntityProcedure.execute(this);
	}

	public static BonespearEntity shoot(LivingEntity entity, LivingEntity target) {
		BonespearEntity entityarrow = new BonespearEntity(QuadaNiaModEntities.BONESPEAR.get(), entity.level());
		entityarrow.setOwner(entity);
		entityarrow.setBaseDamage(3);
		// The spear spawns at 85% of the shooter's height. dy below is measured from this point,
		// so setPos must run before the aim is worked out.
		entityarrow.setPos(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85, entity.getZ());
		double dx = target.getX() - entity.getX();
		// Aims at the target's mid-height. Example: a target standing 10 blocks away on level
		// ground adds 2 to dy.
		double dy = target.getY() + target.getBbHeight() / 2 - entityarrow.getY();
		double dz = target.getZ() - entity.getZ();
		// Aimed a little high, by a fifth of the distance, since it falls as it flies.
		entityarrow.shoot(dx, dy + Math.hypot(dx, dz) * 0.2, dz, 1.2f, 5);
		// The spear only takes part in the world once it is added here.
		entity.level().addFreshEntity(entityarrow);
		return entityarrow;
	}
}
