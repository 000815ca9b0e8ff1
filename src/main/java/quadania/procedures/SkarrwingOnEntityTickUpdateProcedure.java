/*
 * Runs the Skarrwing's per-tick behaviour using two counters kept in the entity's persistent data.
 * The flyDuration counter loops while the entity is alive and plays a wing sound once per loop.
 * Aggression sets the flying-speed base value that the fly and sprint playback conditions read.
 * The IA counter advances while the mob has a target and drives a charge-then-dash sequence
 * against a player nearby.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.SkarrwingEntity;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkarrwingOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 dashvector = Vec3.ZERO;
		// A non-living entity reads as health -1, which skips the fly loop.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0.05) {
			// Fly loop
			entity.getPersistentData().putDouble("flyDuration", (entity.getPersistentData().getDoubleOr("flyDuration", 0) + 1));
			// The sound plays only when the counter equals 1; the server call with a null player
			// is heard by everyone nearby, while the client plays it locally.
			if (entity.getPersistentData().getDoubleOr("flyDuration", 0) == 1) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:skarrwingfly")), SoundSource.NEUTRAL, 0.1f, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:skarrwingfly")), SoundSource.NEUTRAL,
								0.1f, 1, false);
					}
				}
			}
			// Resetting at 13 means the next tick counts 1 again, so the sound repeats every 13
			// ticks.
			if (entity.getPersistentData().getDoubleOr("flyDuration", 0) >= 13) {
				entity.getPersistentData().putDouble("flyDuration", 0);
			}
		}
		// Aggressive check
		if (entity instanceof Mob _mobEnt && _mobEnt.isAggressive()) {
			// Values of 3 when aggressive and 1 otherwise make the sprint condition (above 1) and
			// the fly condition (1 or less) mutually exclusive.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.FLYING_SPEED))
				(_livEnt.getAttribute(Attributes.FLYING_SPEED)).setBaseValue(3);
		} else {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.FLYING_SPEED))
				(_livEnt.getAttribute(Attributes.FLYING_SPEED)).setBaseValue(1);
		}
		// target ability order
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("IA", (entity.getPersistentData().getDoubleOr("IA", 0) + 1));
		}
		if (entity.getPersistentData().getDoubleOr("IA", 0) == 10) {
			// At IA 10, a player inside the box starts the charge, and queued work with a delay of
			// 16 clears it.
			if (findEntityInWorldRange(world, Player.class, x, y, z, 5) != null) {
				if (entity instanceof SkarrwingEntity _datEntSetBool)
					_datEntSetBool.getEntityData().set(SkarrwingEntity.DATA_skarrwingcharge, true);
				QuadaNiaMod.queueServerWork(16, () -> {
					if (entity instanceof SkarrwingEntity _datEntSetBool)
						_datEntSetBool.getEntityData().set(SkarrwingEntity.DATA_skarrwingcharge, false);
				});
			}
		}
		// Two ticks after the charge starts, if it is still set and a player is still near, the
		// mob dashes along its look direction at half a block per tick.
		if (entity.getPersistentData().getDoubleOr("IA", 0) == 12 && ((entity instanceof SkarrwingEntity _datEntBool ? _datEntBool.getEntityData().get(SkarrwingEntity.DATA_skarrwingcharge) : false) == true)) {
			if (findEntityInWorldRange(world, Player.class, x, y, z, 5) != null) {
				dashvector = entity.getLookAngle().scale(0.5);
				entity.setDeltaMovement(dashvector);
			}
		}
		// Resetting at 30 restarts the cycle, so with a target held throughout, the charge can
		// come every 30 ticks.
		if (entity.getPersistentData().getDoubleOr("IA", 0) == 30) {
			entity.getPersistentData().putDouble("IA", 0);
		}
		// Clears the fly counter at near-zero health so the loop restarts from the beginning.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 0.05) {
			entity.getPersistentData().putDouble("flyDuration", 0);
		}
	}
	/**
	 * Returns the nearest entity of the class whose box overlaps a cube range blocks wide centred
	 * on the point, or null if none; a range of 5 reaches 2.5 blocks each way.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst()
				.orElse(null);
	}
}
