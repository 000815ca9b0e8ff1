/*
 * Keeps a helmet entity fixed on its parent each tick. The parent is the entity, nearest first,
 * whose UUID string matches the helmet's persistent "parent_id", searched in a cube reaching 2
 * blocks each way from the given position. On a match the helmet is placed 1.4 blocks above the
 * parent with the parent's yaw and a pitch of 10; with no match it is discarded on the server.
 */
package quadania.procedures;

import java.util.Comparator;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlintstoneflyerhelemtOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean parentfound = false;
		// Keep the helmet on top of its parent entity; remove it once the parent is gone
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).toList()) {
			if (entityiterator.getStringUUID().equals(entity.getPersistentData().getStringOr("parent_id", ""))) {
				parentfound = true;
				entity.teleportTo(entityiterator.getX(), entityiterator.getY() + 1.4, entityiterator.getZ());
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entityiterator.getX(), entityiterator.getY() + 1.4, entityiterator.getZ(), entity.getYRot(), entity.getXRot());
				entity.setYRot((entityiterator.getYRot()));
				entity.setXRot(10);
				entity.setYBodyRot(entity.getYRot());
				entity.setYHeadRot(entity.getYRot());
				// Previous-tick rotations are set equal to the current ones so rendering does not
				// interpolate a turn from last tick's angles.
				entity.yRotO = entity.getYRot();
				entity.xRotO = entity.getXRot();
				if (entity instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
				break;
			}
		}
		if (!parentfound) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
