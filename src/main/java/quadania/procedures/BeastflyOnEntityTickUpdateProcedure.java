/*
 * Runs each tick for a Beastfly mob: it paces a repeating flying sound, dashes toward where it
 * looks while it has a target, and trails dust while sped up. Two persistent doubles carry state
 * between ticks: flyDuration for the sound and IA for the attack cycle. The dash also sets the
 * synced beastflycharge flag for 14 ticks, which BeastflyPlaybackConditionProcedure reads.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.BeastflyEntity;
import quadania.init.QuadaNiaModParticleTypes;
import quadania.network.QuadaNiaModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BeastflyOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 dashvector = Vec3.ZERO;
		double abilitymode = 0;
		if (entity instanceof BeastflyEntity) {
			// Counts up by one per tick. At 13, the first whole value to reach 12.8, the sound
			// plays and the counter goes back to 0, so the sound repeats every 13 ticks.
			entity.getPersistentData().putDouble("flyDuration", (entity.getPersistentData().getDoubleOr("flyDuration", 0) + 1));
			if (entity.getPersistentData().getDoubleOr("flyDuration", 0) >= 12.8) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The server broadcasts to nearby players with no player excluded, while
						// the client only plays the sound locally, both at volume 0.15.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:beastflyfly")), SoundSource.NEUTRAL, 0.15f, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:beastflyfly")), SoundSource.NEUTRAL, 0.15f, 1, false);
					}
				}
				entity.getPersistentData().putDouble("flyDuration", 0);
			}
		}
		// "IA" counts ticks while a target is set: dash at 30, reset at 50
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("IA", (entity.getPersistentData().getDoubleOr("IA", 0) + 1));
		}
		// The dash fires on the tick IA reaches 30 and grants Speed II for 12 ticks with its
		// particles hidden.
		if (entity.getPersistentData().getDoubleOr("IA", 0) == 30) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 12, 1, false, false));
			if (entity instanceof BeastflyEntity _datEntSetL)
				_datEntSetL.getEntityData().set(BeastflyEntity.DATA_beastflycharge, true);
			// The sound goes through a server command run at the entity's position with permission
			// level 4, aimed at every player.
			if (!entity.level().isClientSide() && entity.getServer() != null) {
				entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _slvl ? _slvl : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/playsound hollow_knight_silkcraft:beastflydash neutral @a");
			}
			// The look vector has length one, so the dash replaces current motion with one block
			// per tick in that direction.
			dashvector = entity.getLookAngle().scale(1);
			entity.setDeltaMovement(dashvector);
			abilitymode = entity.getData(QuadaNiaModVariables.PLAYER_VARIABLES).dashmode;
			// Clears the charge flag after a 14-tick delay, two ticks longer than the Speed
			// effect.
			QuadaNiaMod.queueServerWork(14, () -> {
				if (entity instanceof BeastflyEntity _datEntSetL)
					_datEntSetL.getEntityData().set(BeastflyEntity.DATA_beastflycharge, false);
			});
		}
		// With the target kept, the counter restarts from 0, so dashes recur every 50 ticks.
		if (entity.getPersistentData().getDoubleOr("IA", 0) == 50) {
			entity.getPersistentData().putDouble("IA", 0);
		}
		// Non-living entities read health as -1, so they also get these resets and the downward
		// push. A living one qualifies only when nearly dead, then falls at one block per tick.
		if ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) < 0.05) {
			entity.getPersistentData().putDouble("flyDuration", 0);
		}
		if ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) < 0.05) {
			entity.setDeltaMovement(new Vec3(0, -1, 0));
			entity.getPersistentData().putDouble("IA", 0);
		}
		// While Speed lasts, the server spawns two dust particles 3 blocks behind along the
		// horizontal look direction and 0.7 above the feet.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.SPEED) : false) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(), x + entity.getLookAngle().x * -3, (entity.getY()) + 0.7, z + entity.getLookAngle().z * -3, 1, 0, 0, 0, 0.005);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_3.get(), x + entity.getLookAngle().x * -3, (entity.getY()) + 0.7, z + entity.getLookAngle().z * -3, 1, 0, 0, 0, 0.005);
		}
	}
}
