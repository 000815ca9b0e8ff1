/*
 * Runs every flying tick of the projectile. It draws cobweb-item and white smoke particles at the
 * projectile, and drops it 1.3 blocks while the entity's projectileHeight flag is false, then sets
 * that flag so later ticks skip the drop. It also queues a check 5 ticks ahead that discards the
 * projectile and clears the flag when no Mob lies in an 8-block cube around the x, y, z of that
 * tick.
 */
package quadania.procedures;

import quadania.QuadaNiaMod;

import java.util.Comparator;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InvisibleprojectileWhileProjectileFlyingTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.ITEM_COBWEB, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 1, 0, 0, 0, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.WHITE_SMOKE, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 1, 0, 0, 0, 0.05);
		// Lower the projectile once per shot
		if (!entity.getPersistentData().getBooleanOr("projectileHeight", false)) {
			immediatesourceentity.teleportTo(immediatesourceentity.getX(), immediatesourceentity.getY() - 1.3, immediatesourceentity.getZ());
			if (immediatesourceentity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(immediatesourceentity.getX(), immediatesourceentity.getY() - 1.3, immediatesourceentity.getZ(), immediatesourceentity.getYRot(), immediatesourceentity.getXRot());
			entity.getPersistentData().putBoolean("projectileHeight", true);
		}
		// Remove the projectile if no mob is near
		QuadaNiaMod.queueServerWork(5, () -> {
			if (findEntityInWorldRange(world, Mob.class, x, y, z, 8) == null) {
				if (!immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
				entity.getPersistentData().putBoolean("projectileHeight", false);
			}
		});
	}

	/**
	 * Returns the entity of the given class nearest to the point inside a cube of side range (8
	 * reaches 4 each way), or null when none is found.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
