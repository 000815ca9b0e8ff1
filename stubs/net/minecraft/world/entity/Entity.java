// Part of the stand-in for the game (stubs/): anything that lives in a level, with a position, motion and rotation.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean onGround;
	private boolean removed;
	private final CompoundTag persistentData = new CompoundTag();
	public int tickCount;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	/** The horizontal direction this entity faces, from its yaw. */
	public Direction getDirection() {
		return Direction.fromYRot(getYRot());
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		tickCount++;
	}

	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	/** This entity's value of an attachment type, created from the type's default on first read. */
	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	/** The unit vector this entity looks along, from its pitch and yaw in degrees. */
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(getXRot());
		double yaw = Math.toRadians(getYRot());
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Damage is dealt on the server only; the client's copy is not hurt. */
	public boolean hurt(DamageSource source, float amount) {
		return level() instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
	}

	/** A plain entity takes no damage; living ones lose health. */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	// The synched values are defined by each class's defineSynchedData while the entity is built.
	protected final SynchedEntityData entityData = createEntityData();

	private SynchedEntityData createEntityData() {
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		return builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	/** Called whenever a synched value changes. */
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
	}

	public void addAdditionalSaveData(ValueOutput valueOutput) {
	}

	public void readAdditionalSaveData(ValueInput valueInput) {
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	/** The box around the feet position, as wide and high as the entity's type. */
	public AABB getBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public double distanceToSqr(double x, double y, double z) {
		return position().distanceToSqr(new Vec3(x, y, z));
	}

	public double distanceToSqr(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public boolean isAlive() {
		return !removed;
	}

	@Nullable
	public MinecraftServer getServer() {
		return level.getServer();
	}

	/** The rotation as (pitch, yaw). */
	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	/** An entity with no name of its own goes by its type's description id. */
	public Component getName() {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
		return Component.literal(id == null ? "entity" : "entity." + id.getNamespace() + "." + id.getPath());
	}

	public Component getDisplayName() {
		return getName();
	}

	/** A player's box touched this entity; most entities do nothing. */
	public void playerTouch(Player player) {
	}

	/** The rotation last tick, which the client blends from. */
	public float yRotO, xRotO;

	/** Moves the entity straight to a place. */
	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	/** Only living entities turn their body and head apart from their yaw. */
	public void setYBodyRot(float yBodyRot) {
	}

	public void setYHeadRot(float yHeadRot) {
	}

	private boolean sprinting;

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** The cell this entity stands in. */
	public BlockPos blockPosition() {
		return BlockPos.containing(getX(), getY(), getZ());
	}
}
