/*
 * Per-tick upkeep for a flying mob. It counts ticks in persistent data to replay a flight sound.
 * It also switches base flying speed between 2 while aggressive and 0.2 otherwise.
 */
package quadania.procedures;

import quadania.entity.AknidEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AknidOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AknidEntity) {
			// The counter reads 0 when the key is absent. On the 17th call it reaches 17, the
			// sound plays and the counter resets, so the sound repeats every 17 calls.
			entity.getPersistentData().putDouble("flyDuration", (entity.getPersistentData().getDoubleOr("flyDuration", 0) + 1));
			if (entity.getPersistentData().getDoubleOr("flyDuration", 0) >= 17) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:aknidfly")), SoundSource.NEUTRAL, (float) 0.3, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:aknidfly")), SoundSource.NEUTRAL, (float) 0.3, 1, false);
					}
				}
				entity.getPersistentData().putDouble("flyDuration", 0);
			}
		}
		// Applies to any aggressive Mob with the attribute, not only Aknids. The charge and fly
		// playback checks compare these values against 0.2.
		if (entity instanceof Mob _entity && _entity.isAggressive()) {
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.FLYING_SPEED))
				_livingEntity.getAttribute(Attributes.FLYING_SPEED).setBaseValue(2);
		} else if (!(entity instanceof Mob _entityA && _entityA.isAggressive())) {
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.FLYING_SPEED))
				_livingEntity.getAttribute(Attributes.FLYING_SPEED).setBaseValue(0.2);
		}
		// Non-living entities read health as -1, which passes this check; a living entity below
		// 0.05 health also gets its counter cleared.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) < 0.05) {
			entity.getPersistentData().putDouble("flyDuration", 0);
		}
	}
}
