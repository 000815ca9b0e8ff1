/*
 * Runs each tick for a Skullscuttler and drives its hide, reveal and shatter states through synced
 * data flags and one persistent "hasJumped" tag. It hurts the nearest player when the
 * Skullscuttler is not shattered, picks layer or shatter visuals from its health, and reveals the
 * hidden creature once a player who is not in creative comes near. Until that reveal sets
 * "hasJumped", it zeroes the entity's motion every tick so it stays in place. Every player lookup
 * is a fresh search around the given coordinates.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;
import quadania.entity.SkullscuttlerEntity;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkullscuttlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A range of 1.2 gives a box reaching 0.6 from the centre on each axis, so only a player
		// nearly touching the entity is hit, and only while the shatter flag is clear.
		if (findEntityInWorldRange(world, Player.class, x, y, z, 1.2) != null
				&& (!(entity instanceof SkullscuttlerEntity _datEntI
						? _datEntI.getEntityData().get(SkullscuttlerEntity.DATA_skullscuttlershatter)
						: false))) {
			// This searches again instead of reusing the first result; it deals 4 generic damage
			// to the nearest player in the box.
			findEntityInWorldRange(world, Player.class, x, y, z, 1.2).hurt(new DamageSource(
					world.holderOrThrow(DamageTypes.GENERIC)), 4);
		}
		// A non-living entity reads as health -1 and takes the else branch; 0.05 or more counts as
		// alive, so layer shows and shatter clears.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) >= 0.05) {
			if (entity instanceof SkullscuttlerEntity) {
				entity.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerlayer, true);
			}
			if (entity instanceof SkullscuttlerEntity) {
				entity.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlershatter, false);
			}
		} else {
			if (entity instanceof SkullscuttlerEntity) {
				entity.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerhide, false);
			}
			if (entity instanceof SkullscuttlerEntity) {
				entity.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerlayer, false);
			}
			if (entity instanceof SkullscuttlerEntity) {
				entity.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlershatter, true);
			}
		}
		// A range of 5 reaches 2.5 each way. The nearest player must exist and not have
		// instabuild, and the block runs only before "hasJumped" is set.
		if (!((findEntityInWorldRange(world, Player.class, x, y, z, 5) instanceof Player _plr
				? _plr.getAbilities().instabuild
				: false))
				&& findEntityInWorldRange(world, Player.class, x, y, z, 5) != null
				&& !entity.getPersistentData().getBooleanOr("hasJumped", false)) {
			// The reveal happens only if the entity is still hidden; "hasJumped" is set below
			// either way, so a creature that is not hidden never reveals later.
			if ((entity instanceof SkullscuttlerEntity _datEntI
					? _datEntI.getEntityData().get(SkullscuttlerEntity.DATA_skullscuttlerhide)
					: false)) {
				if (entity instanceof SkullscuttlerEntity) {
					entity.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerhide, false);
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.removeEffect(MobEffects.SLOWNESS);
				}
				if (entity instanceof SkullscuttlerEntity) {
					entity.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerappear, true);
				}
				// The appear flag is cleared after a queued delay of 20, which bounds how long the
				// appear animation condition stays true.
				QuadaNiaMod.queueServerWork(20, () -> {
					if (entity instanceof SkullscuttlerEntity) {
						entity.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerappear, false);
					}
				});
				// The sound command runs after a delay of 3, on the server only, as the entity at
				// permission level 4, and plays for all players.
				QuadaNiaMod.queueServerWork(3, () -> {
					if (!entity.level().isClientSide() && entity.getServer() != null)
						entity.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
										entity.level() instanceof ServerLevel _slvl ? _slvl : null, 4,
										entity.getName().getString(), entity.getDisplayName(),
										entity.level().getServer(), entity),
								"/playsound hollow_knight_silkcraft:skullscuttlerappear neutral @a");
				});
			}
			// Stored in persistent data, so this block fires once per entity while the tag lasts.
			entity.getPersistentData().putBoolean("hasJumped", (true));
		}
		// Zeroing all three axes holds the creature still, horizontally and vertically, until it
		// has been revealed.
		if (!entity.getPersistentData().getBooleanOr("hasJumped", false)) {
			entity.setDeltaMovement(new Vec3(0, 0, 0));
		}
	}

	/**
	 * Collects entities of the class in a cube of side "range" centred on the point, then returns
	 * the one with the smallest squared distance, or null if there are none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y,
			double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
