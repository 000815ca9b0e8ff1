package quadania.entity;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

// Thrown by the Skarrscout. It flies like an arrow and is drawn as an item.
public class SickleEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.IRON_SWORD);

	public SickleEntity(EntityType<? extends SickleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	public static SickleEntity shoot(LivingEntity entity, LivingEntity target) {
		SickleEntity entityarrow = new SickleEntity(QuadaNiaModEntities.SICKLE.get(), entity.level());
		entityarrow.setOwner(entity);
		entityarrow.setBaseDamage(3);
		entityarrow.setPos(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85, entity.getZ());
		double dx = target.getX() - entity.getX();
		double dy = target.getY() + target.getBbHeight() / 2 - entityarrow.getY();
		double dz = target.getZ() - entity.getZ();
		// Aimed a little high, by a fifth of the distance, since it falls as it flies.
		entityarrow.shoot(dx, dy + Math.hypot(dx, dz) * 0.2, dz, 1.2f, 5);
		entity.level().addFreshEntity(entityarrow);
		return entityarrow;
	}
}
