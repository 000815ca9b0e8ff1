/*
 * Reacts to damage dealt to a Smeltshoveller by setting its hit flag, queuing work that clears it
 * again, and bursting five particle types around its head and body. The subscribed handler sends
 * the event, the victim's level, position and original damage into the private execute. The public
 * overload runs the same effect without an event by passing null for it.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.SmeltshovellerEntity;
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
public class SmeltshovellerEntityIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		// The victim's own level and coordinates set where the particles appear, and the original
		// damage is the amount before any changes to it.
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
		// Only Smeltshoveller victims count, and amounts under 0.05 are ignored, so a 0.04 hit
		// sets no flag and sends no particles.
		if (entity instanceof SmeltshovellerEntity && amount >= 0.05) {
			if (entity instanceof SmeltshovellerEntity _datEntSetL)
				_datEntSetL.getEntityData().set(SmeltshovellerEntity.DATA_smeltshovellerhit, true);
			// The flag stays true until this queued work runs, and
			// SmeltshovellerhitDisplayConditionProcedure reads it as true until then; the lambda
			// checks the type again before clearing it.
			QuadaNiaMod.queueServerWork(1, () -> {
				if (entity instanceof SmeltshovellerEntity _datEntSetL)
					_datEntSetL.getEntityData().set(SmeltshovellerEntity.DATA_smeltshovellerhit, false);
			});
			// Particles are sent only when the world is a ServerLevel. The soul types sit at y+1.6
			// and the haunting types at y+1.2, with counts of 5, 3, 13, 15 and 18.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL.get(), x, (y + 1.6), z, 5, 0.1, 0.1, 0.1, 0.5);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL_2.get(), x, (y + 1.6), z, 3, 0.1, 0.1, 0.1, 0.5);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), x, (y + 1.2), z, 13, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), x, (y + 1.2), z, 15, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), x, (y + 1.2), z, 18, 0.1, 0.1, 0.1, 0.1);
		}
	}
}
