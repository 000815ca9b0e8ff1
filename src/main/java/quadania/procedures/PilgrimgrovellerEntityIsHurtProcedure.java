/*
 * Runs before damage lands on any living entity and acts only when a Pilgrim groveller is hit for
 * more than 0.05. For such a hit it sets the synced pghit flag that
 * PilgrimgrovellerhitDisplayConditionProcedure reads, queues the flag's reset, and sends five
 * particle types on server levels. The public overload passes a null event, so callers that have
 * no event can reuse the same logic.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.PilgrimgrovellerEntity;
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
public class PilgrimgrovellerEntityIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(),
					event.getOriginalDamage());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// Hits at or below 0.05 are ignored: 0.05 itself fails the strict comparison, while 0.5
		// passes and triggers the flag and the particles.
		if (entity instanceof PilgrimgrovellerEntity && amount > 0.05) {
			if (entity instanceof PilgrimgrovellerEntity _datEntSetB)
				_datEntSetB.getEntityData().set(PilgrimgrovellerEntity.DATA_pghit, true);
			// Queued through QuadaNiaMod with a delay of 1, this clears pghit on the same captured
			// entity, so the hit display lasts only briefly.
			QuadaNiaMod.queueServerWork(1, () -> {
				if (entity instanceof PilgrimgrovellerEntity _datEntSetL)
					_datEntSetL.getEntityData().set(PilgrimgrovellerEntity.DATA_pghit, false);
			});
			// Particles are sent only on a ServerLevel, 0.5 above the entity's position: the
			// haunting types use counts 9, 11 and 13 at speed 0.1, and the soul types use counts 5
			// and 7 at speed 0.5.
			if (world instanceof ServerLevel _serverlevel) {
				_serverlevel.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), x, (y + 0.5), z, 9, 0.1, 0.1, 0.1, 0.1);
			}
			if (world instanceof ServerLevel _serverlevel) {
				_serverlevel.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), x, (y + 0.5), z, 11, 0.1, 0.1, 0.1, 0.1);
			}
			if (world instanceof ServerLevel _serverlevel) {
				_serverlevel.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), x, (y + 0.5), z, 13, 0.1, 0.1, 0.1, 0.1);
			}
			if (world instanceof ServerLevel _serverlevel) {
				_serverlevel.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL.get(), x, (y + 0.5), z, 5, 0.1, 0.1, 0.1, 0.5);
			}
			if (world instanceof ServerLevel _serverlevel) {
				_serverlevel.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL_2.get(), x, (y + 0.5), z, 7, 0.1, 0.1, 0.1, 0.5);
			}
		}
	}
}
