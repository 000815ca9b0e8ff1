/*
 * Reacts to damage on a Skulltyrant by briefly raising its synced hit flag and producing hit
 * effects. The NeoForge subscriber passes each pre-damage event's victim, position and original
 * damage to the private execute, and the public overload passes a null event for direct callers.
 * For a Skulltyrant taking more than 0.05 damage, it sets the hit flag, queues its reset, sends
 * six particle bursts two blocks above the position, and plays a bone-crack sound.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.SkulltyrantEntity;
import quadania.init.QuadaNiaModParticleTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class SkulltyranthurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		// The victim's own level and coordinates are passed, so the effects centre on the damaged
		// entity.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(),
					event.getEntity().getZ(), event.getEntity(), event.getOriginalDamage());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			double amount) {
		if (entity == null)
			return;
		// Damage of 0.05 or less, such as a 0.05 hit, does nothing, and any entity that is not a
		// Skulltyrant is ignored.
		if (entity instanceof SkulltyrantEntity && amount > 0.05) {
			if (entity instanceof SkulltyrantEntity) {
				entity.getEntityData().set(SkulltyrantEntity.DATA_SThit, true);
			}
			// Clearing the flag after a queued delay of 2 keeps the hit display condition true
			// only briefly; without it the flag would stay set.
			QuadaNiaMod.queueServerWork(2, () -> {
				if (entity instanceof SkulltyrantEntity) {
					entity.getEntityData().set(SkulltyrantEntity.DATA_SThit, false);
				}
			});
			// Particles go out only on a server level, with counts 13, 15, 18, 2, 2 and 8, a
			// spread of 0.5 on each axis, at y plus 2.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), x,
						(y + 2), z, 13, 0.5, 0.5, 0.5, 0.2);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), x,
						(y + 2), z, 15, 0.5, 0.5, 0.5, 0.2);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), x,
						(y + 2), z, 18, 0.5, 0.5, 0.5, 0.2);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.SKULLSHATTER_2.get(), x,
						(y + 2), z, 2, 0.5, 0.5, 0.5, 0.4);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.SKULLSHATTER_3.get(), x,
						(y + 2), z, 2, 0.5, 0.5, 0.5, 0.4);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.BONEBUGHIT.get(), x,
						(y + 2), z, 8, 0.5, 0.5, 0.5, 0.4);
			// A server broadcasts the sound to nearby players with no player excluded, while a
			// client level plays it locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:bonecrack2")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z,
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:bonecrack2")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
