/*
 * Defines a passive mob that keeps a skin name and an animation selector in synced entity data,
 * saving only the skin. Its single goal makes it look around; with no movement or target goal
 * added, it neither wanders nor picks a target. Its one animation state is driven by ANIM changes
 * only. createAttributes supplies its stats to the entity registry class, and init registers no
 * spawn placement.
 */
package quadania.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

// An NPC: it looks about but attacks nothing.
public class WearypilgrimEntity extends PathfinderMob {
	/**
	 * Skin name synced to clients and saved under the "Texture" key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(WearypilgrimEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(WearypilgrimEntity.class, EntityDataSerializers.INT);
	public final AnimationState animationState0 = new AnimationState();

	/**
	 * xpReward 0 means no experience drops, and setPersistenceRequired marks the mob as one the
	 * world keeps.
	 */
	public WearypilgrimEntity(EntityType<WearypilgrimEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n starts animationStateN, -(n+1) stops it. No playback procedure exists for these
		// states, so ANIM alone drives them.
		if (ANIM.equals(data)) {
			// Any other value leaves the state unchanged, and nothing else in the class starts or
			// stops it.
			switch (this.entityData.get(ANIM)) {
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
			}
		}
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// The default skin "wearypilgrim" is also the fallback in readAdditionalSaveData.
		builder.define(TEXTURE, "wearypilgrim");
		builder.define(ANIM, 0);
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// This is the only goal added, and targetSelector gets no entries.
		this.goalSelector.addGoal(1, new RandomLookAroundGoal(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// Only the skin is saved, so after a reload ANIM is back at its default 0.
		valueOutput.putString("Texture", this.getTexture());
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		this.setTexture(valueInput.getStringOr("Texture", "wearypilgrim"));
	}

	/**
	 * Empty, so no spawn placement rule is registered for this type.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	public static AttributeSupplier.Builder createAttributes() {
		// MAX_HEALTH 20 is ten hearts. ATTACK_DAMAGE 0 fits a mob with no attack goal, and speed
		// 0.2 is the slowest among these four mobs.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
