// Part of the stand-in for the game (stubs/): an entity that flies along its motion, shot by an owner, and hits
// the first entity in its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.core.Direction;
import net.minecraft.core.BlockPos;
import java.util.Comparator;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	/** How much a hit box is grown when checking the path, as the game does for projectiles. */
	private static final double HIT_MARGIN = 0.3;
	private final Random random = new Random();
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity getOwner() {
		return owner;
	}

	/** Sends the projectile along (x, y, z) at velocity blocks a tick, spread by inaccuracy, facing its flight. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		Vec3 motion = new Vec3(x / length + random.nextGaussian() * 0.0075 * inaccuracy, y / length + random.nextGaussian() * 0.0075 * inaccuracy,
				z / length + random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
		setDeltaMovement(motion);
		setYRot((float) Math.toDegrees(Math.atan2(-motion.x, motion.z)));
		setXRot((float) Math.toDegrees(-Math.atan2(motion.y, Math.hypot(motion.x, motion.z))));
	}

	/** Each tick the projectile moves by its motion, unless an entity in its path is hit first. */
	@Override
	public void tick() {
		super.tick();
		Vec3 from = position();
		Vec3 to = from.add(getDeltaMovement());
		EntityHitResult hit = findHitEntity(from, to);
		if (hit != null)
			onHitEntity(hit);
		if (!isRemoved())
			setPos(to.x, to.y, to.z);
		// A projectile that comes into a block that is not air hits it.
		BlockPos pos = BlockPos.containing(to.x, to.y, to.z);
		if (!isRemoved() && !level().getBlockState(pos).isAir())
			onHitBlock(new BlockHitResult(to, Direction.UP, pos, false));
		// A player whose box it touches touches it, as the player's own step would.
		for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1, 0.5, 1), p -> !isRemoved()))
			playerTouch(player);
	}

	@Nullable
	private EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		AABB path = new AABB(from, to).inflate(1);
		return level().getEntitiesOfClass(Entity.class, path, this::canHitEntity).stream()
				.filter(e -> crosses(e.getBoundingBox().inflate(HIT_MARGIN), from, to)).min(Comparator.comparingDouble(e -> e.distanceToSqr(from)))
				.map(EntityHitResult::new).orElse(null);
	}

	protected boolean canHitEntity(Entity entity) {
		return entity != this && entity != owner && entity.isAlive() && !(entity instanceof Projectile);
	}

	/** Whether the segment from a to b passes through the box (slab test). */
	private static boolean crosses(AABB box, Vec3 a, Vec3 b) {
		double enter = 0, exit = 1;
		double[][] axes = {{a.x, b.x, box.minX, box.maxX}, {a.y, b.y, box.minY, box.maxY}, {a.z, b.z, box.minZ, box.maxZ}};
		for (double[] axis : axes) {
			double d = axis[1] - axis[0];
			if (d == 0) {
				if (axis[0] < axis[2] || axis[0] > axis[3])
					return false;
				continue;
			}
			double t1 = (axis[2] - axis[0]) / d, t2 = (axis[3] - axis[0]) / d;
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter <= exit;
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
