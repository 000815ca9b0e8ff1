/*
 * Defines an arrow-like projectile drawn as a slime ball item, plus a static helper that spawns
 * one at a shooter and fires it toward a target. When it touches a player or hits an entity, the
 * normal arrow handling runs first and then a procedure is called.
 */
package quadania.entity;

import quadania.procedures.MossspitballProjectileHitsPlayerProcedure;
import quadania.procedures.MossspitballProjectileHitsLivingEntityProcedure;
import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

// Spat by the Overgrown Pilgrim. It flies like an arrow and is drawn as an item.
public class MossspitballEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One stack, shared by every instance and returned by getItem for drawing.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.SLIME_BALL);

	public MossspitballEntity(EntityType<? extends MossspitballEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void playerTouch(Player entity) {
		super.playerTouch(entity);
		MossspitballProjectileHitsPlayerProcedure.execute();
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		MossspitballProjectileHitsLivingEntityProcedure.execute(this);
	}

	public static MossspitballEntity shoot(LivingEntity entity, LivingEntity target) {
		MossspitballEntity entityarrow = new MossspitballEntity(QuadaNiaModEntities.MOSSSPITBALL.get(), entity.level());
		entityarrow.setOwner(entity);
		// Sets the damage base the arrow logic starts from. The shooter becomes the owner.
		entityarrow.setBaseDamage(2);
		entityarrow.setPos(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85, entity.getZ());
		// Worked example: a shooter at y 64 that is 2 tall spawns the ball at y 65.7. A target 1.8
		// tall at y 64, 3 blocks away on x and 4 on z, gives dx 3, dz 4 and dy 64.9 - 65.7 = -0.8.
		// The lift of 5 * 0.2 = 1 turns the aim into dy 0.2, fired at speed 1.0 with a spread of
		// 5.
		double dx = target.getX() - entity.getX();
		double dy = target.getY() + target.getBbHeight() / 2 - entityarrow.getY();
		double dz = target.getZ() - entity.getZ();
		// Aimed a little high, by a fifth of the distance, since it falls as it flies.
		entityarrow.shoot(dx, dy + Math.hypot(dx, dz) * 0.2, dz, 1.0f, 5);
		entity.level().addFreshEntity(entityarrow);
		return entityarrow;
	}
}
