/*
 * Keeps an entity attached to a parent named by its persistent "parent_id" tag. It searches all
 * entities within 2.5 blocks of the given position, nearest first, for one whose UUID string
 * matches the tag. On a match the entity is moved 1.4 blocks above the parent and takes the
 * parent's yaw with a fixed pitch of 10. With no match it is discarded on the server.
 */
package quadania.procedures;

import java.util.Comparator;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SmeltshovellerhelmetOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean foundParent = false;
		{
			Vec3 center = new Vec3(x, y, z);
			// Follow the parent entity; discard the helmet when the parent is no longer nearby
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList()) {
				// Sorting puts the nearest candidate first, and the break stops at the first UUID
				// match, so at most one parent is followed.
				if (entityiterator.getStringUUID().equals(entity.getPersistentData().getStringOr("parent_id", ""))) {
					foundParent = true;
					entity.teleportTo((entityiterator.getX()), (entityiterator.getY() + 1.4), (entityiterator.getZ()));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entityiterator.getX()), (entityiterator.getY() + 1.4), (entityiterator.getZ()), entity.getYRot(), entity.getXRot());
					// Copying the yaw into the body, head and previous-rotation fields stops
					// rendering from blending between the old and new angles.
					entity.setYRot(entityiterator.getYRot());
					entity.setXRot(10);
					entity.setYBodyRot(entity.getYRot());
					entity.setYHeadRot(entity.getYRot());
					entity.yRotO = entity.getYRot();
					entity.xRotO = entity.getXRot();
					if (entity instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
					break;
				}
			}
		}
		// Removal happens only when the entity's level is not client-side.
		if (!foundParent) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
