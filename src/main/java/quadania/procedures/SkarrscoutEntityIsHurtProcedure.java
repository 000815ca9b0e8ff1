/*
 * Reacts to damage about to hit a living entity. When the target is a Skarrscout and the original
 * damage exceeds 0.05, it raises the synced DATA_skarrscouthit flag, queues its reset one server
 * tick later, and on a server level emits five particle bursts one block above the entity with a
 * 0.1 spread. The event handler and the public overload both lead into the private execute, and
 * the overload passes a null event.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.SkarrscoutEntity;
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
public class SkarrscoutEntityIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getOriginalDamage());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// Damage of 0.05 or less, such as a zero-damage hit, does nothing.
		if ((entity instanceof SkarrscoutEntity) && amount > 0.05) {
			if (entity instanceof SkarrscoutEntity _datEntSetL)
				_datEntSetL.getEntityData().set(SkarrscoutEntity.DATA_skarrscouthit, true);
			// Clearing the flag one tick later turns it into a short pulse; another hit within
			// that tick sets it again.
			QuadaNiaMod.queueServerWork(1, () -> {
				if (entity instanceof SkarrscoutEntity _datEntSetL)
					_datEntSetL.getEntityData().set(SkarrscoutEntity.DATA_skarrscouthit, false);
			});
			// Particles go out only from a ServerLevel; the flag changes above happen on either
			// side.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL.get(), x, (y + 1), z, 7, 0.1, 0.1, 0.1, 0.5);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL_2.get(), x, (y + 1), z, 5, 0.1, 0.1, 0.1, 0.5);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), x, (y + 1), z, 13, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), x, (y + 1), z, 15, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), x, (y + 1), z, 18, 0.1, 0.1, 0.1, 0.1);
		}
	}
}
