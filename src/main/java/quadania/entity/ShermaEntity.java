/*
 * Defines a passive creature built on PathfinderMob. It wanders and looks about but has no target
 * goals, and gives no experience. A texture name, an animation selector and five flags live in
 * synched entity data, shared with clients. On the client, three AnimationState fields follow ANIM
 * changes and the idle, sing and sleep playback procedures. The texture and flags are saved and
 * loaded, and it stays however far away players go.
 */
package quadania.entity;

import quadania.procedures.ShermaidlenormalPlaybackConditionProcedure;
import quadania.procedures.ShermasingPlaybackConditionProcedure;
import quadania.procedures.ShermasleepanimationPlaybackConditionProcedure;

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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

// An NPC: it looks about but attacks nothing.
public class ShermaEntity extends PathfinderMob {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(ShermaEntity.class, EntityDataSerializers.STRING);
	/**
	 * Only 0 to 2 and -1 to -3 have an effect in onSyncedDataUpdated.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(ShermaEntity.class, EntityDataSerializers.INT);
	/**
	 * The five flags are only defined, saved and loaded in this class; nothing here reads them to
	 * change behaviour.
	 */
	public static final EntityDataAccessor<Boolean> DATA_shermaidlenormal = SynchedEntityData.defineId(ShermaEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_shermanormaltexture = SynchedEntityData.defineId(ShermaEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_shermasinging = SynchedEntityData.defineId(ShermaEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_shermasleep = SynchedEntityData.defineId(ShermaEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_shermasleeptexture = SynchedEntityData.defineId(ShermaEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * tick drives state 0 from the idle procedure, state 1 from the sing procedure and state 2
	 * from the sleep procedure. ANIM uses the same indices.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public ShermaEntity(EntityType<ShermaEntity> type, Level world) {
		super(type, world);
		// Killing it gives no experience.
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// A set equal to the current value is not reported as a change. Replaying state 1
			// needs another value first, such as 1, then -2, then 1.
			switch (this.entityData.get(ANIM)) {
				case -3 -> this.animationState2.stop();
				case -2 -> this.animationState1.stop();
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
			}
		}
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// readAdditionalSaveData falls back to this same string, so the two must change together.
		builder.define(TEXTURE, "sherma");
		builder.define(ANIM, 0);
		builder.define(DATA_shermaidlenormal, false);
		builder.define(DATA_shermanormaltexture, false);
		builder.define(DATA_shermasinging, false);
		builder.define(DATA_shermasleep, false);
		builder.define(DATA_shermasleeptexture, false);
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
		// Wanders at 0.8 × 0.2 = 0.16. Both goals claim movement, so strolling at priority 1
		// pre-empts looking about at priority 2.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Combined with setPersistenceRequired, this keeps it present with no player nearby.
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// Keys written here must be the ones read back below, or a flag resets to false on load.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Datashermaidlenormal", this.entityData.get(DATA_shermaidlenormal));
		valueOutput.putBoolean("Datashermanormaltexture", this.entityData.get(DATA_shermanormaltexture));
		valueOutput.putBoolean("Datashermasinging", this.entityData.get(DATA_shermasinging));
		valueOutput.putBoolean("Datashermasleep", this.entityData.get(DATA_shermasleep));
		valueOutput.putBoolean("Datashermasleeptexture", this.entityData.get(DATA_shermasleeptexture));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// Missing keys use the synched-data defaults, and entityData.set also sends the loaded
		// values to clients.
		this.setTexture(valueInput.getStringOr("Texture", "sherma"));
		this.entityData.set(DATA_shermaidlenormal, valueInput.getBooleanOr("Datashermaidlenormal", false));
		this.entityData.set(DATA_shermanormaltexture, valueInput.getBooleanOr("Datashermanormaltexture", false));
		this.entityData.set(DATA_shermasinging, valueInput.getBooleanOr("Datashermasinging", false));
		this.entityData.set(DATA_shermasleep, valueInput.getBooleanOr("Datashermasleep", false));
		this.entityData.set(DATA_shermasleeptexture, valueInput.getBooleanOr("Datashermasleeptexture", false));
	}

	@Override
	public void tick() {
		super.tick();
		// Animation states affect rendering only, so they are updated client-side.
		if (this.level().isClientSide()) {
			// Each tick animateWhen starts a state when its procedure returns true and stops it
			// when false, overriding any ANIM request for that state.
			animationState0.animateWhen(ShermaidlenormalPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(ShermasingPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(ShermasleepanimationPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	/**
	 * Gives 20 health, 0 attack damage, 0.2 speed and a 16-block follow range.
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
