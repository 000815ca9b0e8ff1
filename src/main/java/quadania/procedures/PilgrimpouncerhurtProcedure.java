/*
 * Reacts to damage about to land on a pilgrim pouncer. When the damage is above 0.05, it raises
 * the entity's synced hit flag for one server tick and bursts five particle types at its upper
 * body. The event handler and the public overload both lead into the private execute, which holds
 * all the logic.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.PilgrimpouncerEntity;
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
public class PilgrimpouncerhurtProcedure 
{
	
	@SubscribeEvent
    public static void onEntityAttacked(LivingDamageEvent.Pre event) {
        if (event.getEntity() != null) {
            // The event's original damage becomes the amount, so the 0.05 threshold checks the
            // value the event started with.
            execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getOriginalDamage());
        }
    }
	

	/**
	 * This overload has no event to pass, so it hands null to the private execute.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) 
	{
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double amount) 
	{
		if (entity == null)
			return;
		// Damage of 0.05 or less does nothing, and so does any entity that is not a pilgrim
		// pouncer.
		if (
			(entity instanceof PilgrimpouncerEntity)
			&& (amount > 0.05))
		{
			if (entity instanceof PilgrimpouncerEntity _datEntSetL)
				_datEntSetL.getEntityData().set(PilgrimpouncerEntity.DATA_pilgrimpouncerhit, true);
			// clear the hit flag again on the next server tick
			QuadaNiaMod.queueServerWork(1, () -> 
			{
				if (entity instanceof PilgrimpouncerEntity _datEntSetL)
					_datEntSetL.getEntityData().set(PilgrimpouncerEntity.DATA_pilgrimpouncerhit, false);
			});
			// Particles go out only when the level is a ServerLevel. All five bursts start 1.5
			// blocks above the entity's base position, with a 0.1 spread on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL.get(), x, (y + 1.5), z, 7, 0.1, 0.1, 0.1, 0.5);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.ENTITYHITSOUL_2.get(), x, (y + 1.5), z, 5, 0.1, 0.1, 0.1, 0.5);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), x, (y + 1.5), z, 13, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), x, (y + 1.5), z, 15, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), x, (y + 1.5), z, 18, 0.1, 0.1, 0.1, 0.1);
		}
	}
}
