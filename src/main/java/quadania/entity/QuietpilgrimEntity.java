/*
 * Defines a passive creature built on PathfinderMob rather than Monster. It has no target goals
 * and gives no experience. A texture name, an animation selector and three flags live in synched
 * entity data. On the client, three AnimationState fields follow ANIM changes and per-tick
 * playback procedures. The texture and flags are saved and loaded, and the creature stays however
 * far players go.
 */
package quadania.entity;

import quadania.procedures.QuietpilgrimalertPlaybackConditionProcedure;
import quadania.procedures.QuietpilgrimlookupPlaybackConditionProcedure;
import quadania.procedures.QuietpilgrimrestPlaybackConditionProcedure;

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
public class QuietpilgrimEntity extends PathfinderMob {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(QuietpilgrimEntity.class, EntityDataSerializers.STRING);
	/**
	 * Values 0 to 2 and -1 to -3 act; anything else is ignored by the switch.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(QuietpilgrimEntity.class, EntityDataSerializers.INT);
	/**
	 * These three flags are defined, saved and loaded here, with no reads that change behaviour in
	 * this class.
	 */
	public static final EntityDataAccessor<Boolean> DATA_quietpilgrimalert = SynchedEntityData.defineId(QuietpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_quietpilgrimlookup = SynchedEntityData.defineId(QuietpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_quietpilgrimrest = SynchedEntityData.defineId(QuietpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * tick pairs state 0 with the rest procedure, state 1 with the look-up procedure and state 2
	 * with the alert procedure. The same indices are used by ANIM.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public QuietpilgrimEntity(EntityType<QuietpilgrimEntity> type, Level world) {
		super(type, world);
		// Killing it yields no experience.
		xpReward = 0;
		setNoAi(false);
		// Persistence plus removeWhenFarAway returning false keeps it in the world with no players
		// nearby.
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// A set to the value ANIM already holds is not reported, so restarting one animation
			// needs another value in between, for example 2, then -3, then 2.
			switch (this.entityData.get(ANIM)) {
				case -3 -> this.animationState2.stop();
				case -2 -> this.animationState1.stop();
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
			}
		}
		// Runs for every accessor so the superclass still handles its own synched fields.
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Kept equal to the fallback in readAdditionalSaveData so new and reloaded entities start
		// alike.
		builder.define(TEXTURE, "quietpilgrim");
		builder.define(ANIM, 0);
		builder.define(DATA_quietpilgrimalert, false);
		builder.define(DATA_quietpilgrimlookup, false);
		builder.define(DATA_quietpilgrimrest, false);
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
		// Its only goal. With no stroll goal it never paths anywhere on its own and stays where it
		// stands unless pushed.
		this.goalSelector.addGoal(1, new RandomLookAroundGoal(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// Keys here must match the ones read back below, or a value resets to its default on load.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataquietpilgrimalert", this.entityData.get(DATA_quietpilgrimalert));
		valueOutput.putBoolean("Dataquietpilgrimlookup", this.entityData.get(DATA_quietpilgrimlookup));
		valueOutput.putBoolean("Dataquietpilgrimrest", this.entityData.get(DATA_quietpilgrimrest));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// Each missing key falls back to the synched-data default; setting entityData also
		// forwards loaded values to clients.
		this.setTexture(valueInput.getStringOr("Texture", "quietpilgrim"));
		this.entityData.set(DATA_quietpilgrimalert, valueInput.getBooleanOr("Dataquietpilgrimalert", false));
		this.entityData.set(DATA_quietpilgrimlookup, valueInput.getBooleanOr("Dataquietpilgrimlookup", false));
		this.entityData.set(DATA_quietpilgrimrest, valueInput.getBooleanOr("Dataquietpilgrimrest", false));
	}

	@Override
	public void tick() {
		super.tick();
		// Animation states serve rendering only, so they are updated client-side.
		if (this.level().isClientSide()) {
			// animateWhen starts a stopped state when its procedure returns true and stops it
			// otherwise, so each tick these calls override earlier ANIM starts and stops.
			animationState0.animateWhen(QuietpilgrimrestPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(QuietpilgrimlookupPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(QuietpilgrimalertPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	/**
	 * Gives 20 health and 0 attack damage. The 0.2 speed only matters if something moves it
	 * through pathfinding.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
