/*
 * Reacts to damage on a Skarrwing by briefly raising its synced hit flag and spraying hit
 * particles at its body. The event listener feeds the damaged entity, its level, position and
 * original damage into the private execute, and the public overload reaches the same logic without
 * an event.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.SkarrwingEntity;
import quadania.init.QuadaNiaModParticleTypes;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class SkarrwingEntityIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		// Uses the damage before any reductions, so even a hit that armour or resistance fully
		// absorbs can trigger the effect.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getOriginalDamage());
		}
	}

	/**
	 * Lets other code trigger the hit effect directly by passing a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// Damage of 0.05 or less is ignored, so tiny amounts raise no flag and no particles.
		if (entity instanceof SkarrwingEntity && amount > 0.05) {
			if (entity instanceof SkarrwingEntity _datEntSetBool)
				_datEntSetBool.getEntityData().set(SkarrwingEntity.DATA_skarrwinghit, true);
			// The flag is cleared by queued work with a delay of 1, so the hit state lasts only
			// that long.
			QuadaNiaMod.queueServerWork(1, () -> {
				if (entity instanceof SkarrwingEntity _datEntSetBool)
					_datEntSetBool.getEntityData().set(SkarrwingEntity.DATA_skarrwinghit, false);
			});
			// Particles are sent only from a server level, one block above the entity's feet, as
			// five bursts of 9, 11, 13, 7 and 5 with a spread of 0.1 on each axis; the two soul
			// types use speed 0.5 instead of 0.1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), x, (y + 1), z, 9, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), x, (y + 1), z, 11, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), x, (y + 1), z, 13, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL.get(), x, (y + 1), z, 7, 0.1, 0.1, 0.1, 0.5);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL_2.get(), x, (y + 1), z, 5, 0.1, 0.1, 0.1, 0.5);
		}
	}
}
