/*
 * Runs for a living entity whose chestplate is the hornet cloak or the base drifter's cloak, not
 * the activated one. It strips slow falling and keeps renewing a short jump boost. On the server
 * it also kicks dust up behind the entity as it moves on the ground: a heavier puff while
 * sprinting and a lighter one while walking. Any other chest item, or a non-living entity, gets
 * nothing.
 */
package quadania.procedures;

import quadania.init.QuadaNiaModItems;
import quadania.init.QuadaNiaModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DrifterscloakbaseChestplateTickEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _chestLiving ? _chestLiving.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() != QuadaNiaModItems.DRIFTERSCLOAKARMORACTIVATE_CHESTPLATE.get() && ((entity instanceof LivingEntity _chestLiving ? _chestLiving.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == QuadaNiaModItems.HORNETCLOAK_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _chestLiving ? _chestLiving.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == QuadaNiaModItems.DRIFTERSCLOAKBASE_CHESTPLATE.get())) {
			// Slow falling is removed on every call, so it cannot persist while one of these
			// cloaks is worn.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.SLOW_FALLING);
			// Jump Boost IV lasts 10 ticks with hidden particles, so it stays only while these
			// calls keep renewing it.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 10, 3, false, false));
			if (entity.isSprinting() && entity.onGround()) {
				// Particles spawn at foot height, 0.6 blocks behind along the horizontal look
				// direction. That is four in total across three dust types, spread 0.2, 0.3 and
				// 0.2.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(), x + entity.getLookAngle().x * -0.6, y, z + entity.getLookAngle().z * -0.6, 2, 0.2, 0.3, 0.2, 0.01);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_2.get(), x + entity.getLookAngle().x * -0.6, y, z + entity.getLookAngle().z * -0.6, 1, 0.2, 0.3, 0.2, 0.01);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_3.get(), x + entity.getLookAngle().x * -0.6, y, z + entity.getLookAngle().z * -0.6, 1, 0.2, 0.3, 0.2, 0.01);
			}
			// Walking requires horizontal speed above 0.001. For example, motion (0.0005, 0,
			// 0.0005) gives about 0.0007, so no particles appear.
			if (!entity.isSprinting() && entity.onGround() && !((Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z())) <= 0.001)) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(), x + entity.getLookAngle().x * -0.6, y, z + entity.getLookAngle().z * -0.6, 1, 0.15, 0.2, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_2.get(), x + entity.getLookAngle().x * -0.6, y, z + entity.getLookAngle().z * -0.6, 1, 0.15, 0.2, 0.2, 0.01);
			}
		}
	}
}
