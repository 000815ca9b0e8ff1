/*
 * Reacts to damage on Beastfly entities. The event bus delivers each pre-damage event to the
 * handler. The handler forwards the entity's level, position and original damage into a shared
 * routine. Hits above 0.05 set a synced hit flag and queue its reset one tick later. They also
 * burst six particle types one block above the feet and play a bone crack sound.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.BeastflyEntity;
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
public class BeastflyEntityIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		if (event.getEntity() != null) {
			// Uses the event's original damage rather than the current, possibly modified, amount.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getOriginalDamage());
		}
	}

	/**
	 * Entry for callers without an event; forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// Damage of 0.05 or less, or any other entity type, does nothing.
		if (entity instanceof BeastflyEntity && amount > 0.05) {
			if (entity instanceof BeastflyEntity) {
				entity.getEntityData().set(BeastflyEntity.DATA_beastflyhit, true);
			}
			// The lambda captures the same entity and clears its flag on queued server work one
			// tick later, so the display condition sees the flag only briefly.
			QuadaNiaMod.queueServerWork(1, () -> {
				if (entity instanceof BeastflyEntity) {
					entity.getEntityData().set(BeastflyEntity.DATA_beastflyhit, false);
				}
			});
			// The three haunting bursts use speed 0.05, while the skull and bone bursts use 0.3
			// and so scatter faster.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), x, y + 1, z, 8, 0.1, 0.1, 0.1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), x, y + 1, z, 10, 0.1, 0.1, 0.1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), x, y + 1, z, 12, 0.1, 0.1, 0.1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.SKULLSHATTER_2SMALL.get(), x, y + 1, z, 2, 0.1, 0.1, 0.1, 0.3);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.SKULLSHATTER_3SMALL.get(), x, y + 1, z, 2, 0.1, 0.1, 0.1, 0.3);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.BONEBUGHIT.get(), x, y + 1, z, 7, 0.1, 0.1, 0.1, 0.3);
			// The server broadcasts the sound with no excluded player, while a client plays it
			// only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:bonecrack1")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:bonecrack1")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
