/*
 * Keeps a persistent melee monster's state on the server and mirrors it to clients through synced
 * entity data, which also drives its animations. Its goals chase and strike targets, and a
 * procedure gates its wandering and looking. A texture name, an animation code and eleven boolean
 * flags live in synced data. All of them except the animation code are saved and restored with the
 * entity. On each side, nine AnimationStates start or stop when the animation code changes, and on
 * clients they are also checked every tick against playback-condition procedures, so both paths
 * act on the same states.
 */
package quadania.entity;

import quadania.procedures.SKARRGARDLOKCONDITONProcedure;
import quadania.procedures.SkarrgardOnInitialEntitySpawnProcedure;
import quadania.procedures.SkarrgardburrowPlaybackConditionProcedure;
import quadania.procedures.SkarrgarddashPlaybackConditionProcedure;
import quadania.procedures.SkarrgarddeathPlaybackConditionProcedure;
import quadania.procedures.SkarrgarddoubleslashPlaybackConditionProcedure;
import quadania.procedures.SkarrgardidlePlaybackConditionProcedure;
import quadania.procedures.SkarrgardjumpattackPlaybackConditionProcedure;
import quadania.procedures.SkarrgardrestingPlaybackConditionProcedure;
import quadania.procedures.SkarrgardrestingalertPlaybackConditionProcedure;
import quadania.procedures.SkarrgardrestingbeginPlaybackConditionProcedure;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SkarrgardEntity extends Monster {
	/**
	 * The default "helmet" here matches the fallback used when loading, so a fresh entity and a
	 * loaded one that lacks the key start the same.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.STRING);
	/**
	 * The animation code read by onSyncedDataUpdated is never written to the save, so a reloaded
	 * entity starts again at 0.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.INT);
	/**
	 * Each flag is synced and saved under its own key. Every accessor declared here also needs a
	 * define call in defineSynchedData, or building the entity's synced data fails.
	 */
	public static final EntityDataAccessor<Boolean> DATA_resting = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_restingalert = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_restingbegin = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrgardburrow = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrgarddash = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrgarddoubleslash = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrgardeadtexture = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrgardeath = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrgardhit = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrgardjumpattack = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrgardnormaltexture = SynchedEntityData.defineId(SkarrgardEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * The index in each name is the slot that ANIM value n starts and -(n+1) stops, and tick pairs
	 * that same index with a playback condition.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();

	/**
	 * With xpReward at 0, a kill gives no experience. setPersistenceRequired, together with
	 * removeWhenFarAway returning false, keeps the entity from being despawned.
	 */
	public SkarrgardEntity(EntityType<SkarrgardEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// As for the stalker: n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// For example, 3 starts animationState3 from the current tickCount and -4 stops it.
			// Values outside -9..8 match no case and change nothing. Synced data reports a change
			// only when the new value differs, so writing the same code twice does not restart a
			// state.
			switch (this.entityData.get(ANIM)) {
				case -9 -> this.animationState8.stop();
				case -8 -> this.animationState7.stop();
				case -7 -> this.animationState6.stop();
				case -6 -> this.animationState5.stop();
				case -5 -> this.animationState4.stop();
				case -4 -> this.animationState3.stop();
				case -3 -> this.animationState2.stop();
				case -2 -> this.animationState1.stop();
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
				case 3 -> this.animationState3.start(this.tickCount);
				case 4 -> this.animationState4.start(this.tickCount);
				case 5 -> this.animationState5.start(this.tickCount);
				case 6 -> this.animationState6.start(this.tickCount);
				case 7 -> this.animationState7.start(this.tickCount);
				case 8 -> this.animationState8.start(this.tickCount);
			}
		}
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// The parent's values must be defined first. These defaults hold until finalizeSpawn or a
		// load sets anything.
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "helmet");
		builder.define(ANIM, 0);
		builder.define(DATA_resting, false);
		builder.define(DATA_restingalert, false);
		builder.define(DATA_restingbegin, false);
		builder.define(DATA_skarrgardburrow, false);
		builder.define(DATA_skarrgarddash, false);
		builder.define(DATA_skarrgarddoubleslash, false);
		builder.define(DATA_skarrgardeadtexture, false);
		builder.define(DATA_skarrgardeath, false);
		builder.define(DATA_skarrgardhit, false);
		builder.define(DATA_skarrgardjumpattack, false);
		builder.define(DATA_skarrgardnormaltexture, false);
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
		// Lower numbers win when goals compete. The chase runs at 1.2 times base speed (0.3 × 1.2
		// = 0.36), and with false it does not keep pursuing a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Target goals are ranked only against each other, so striking back at whatever hurt it
		// comes before picking the nearest player at 5.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// The stroll runs at 0.3 × 0.8 = 0.24. Because canContinueToUse is gated as well as
		// canUse, a walk already under way ends on the first tick the procedure returns false.
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				Entity entity = SkarrgardEntity.this;
				return super.canUse() && SKARRGARDLOKCONDITONProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = SkarrgardEntity.this;
				return super.canContinueToUse() && SKARRGARDLOKCONDITONProcedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				Entity entity = SkarrgardEntity.this;
				return super.canUse() && SKARRGARDLOKCONDITONProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = SkarrgardEntity.this;
				return super.canContinueToUse() && SKARRGARDLOKCONDITONProcedure.execute(entity);
			}
		});
		// mustSee true and mustReach false mean a player must be in sight and within FOLLOW_RANGE
		// 20, but need not be reachable by a path.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The parent's setup runs first, so the procedure can override it, and the parent's group
		// data is returned unchanged. This runs when the entity is first spawned and not when it
		// is loaded, so anything the procedure sets lasts only through the saved fields below.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		SkarrgardOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		// The keys here must match those in readAdditionalSaveData exactly, or a value falls back
		// to its default on load.
		super.addAdditionalSaveData(valueOutput);
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataresting", this.entityData.get(DATA_resting));
		valueOutput.putBoolean("Datarestingalert", this.entityData.get(DATA_restingalert));
		valueOutput.putBoolean("Datarestingbegin", this.entityData.get(DATA_restingbegin));
		valueOutput.putBoolean("Dataskarrgardburrow", this.entityData.get(DATA_skarrgardburrow));
		valueOutput.putBoolean("Dataskarrgarddash", this.entityData.get(DATA_skarrgarddash));
		valueOutput.putBoolean("Dataskarrgarddoubleslash", this.entityData.get(DATA_skarrgarddoubleslash));
		valueOutput.putBoolean("Dataskarrgardeadtexture", this.entityData.get(DATA_skarrgardeadtexture));
		valueOutput.putBoolean("Dataskarrgardeath", this.entityData.get(DATA_skarrgardeath));
		valueOutput.putBoolean("Dataskarrgardhit", this.entityData.get(DATA_skarrgardhit));
		valueOutput.putBoolean("Dataskarrgardjumpattack", this.entityData.get(DATA_skarrgardjumpattack));
		valueOutput.putBoolean("Dataskarrgardnormaltexture", this.entityData.get(DATA_skarrgardnormaltexture));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		this.setTexture(valueInput.getStringOr("Texture", "helmet"));
		this.entityData.set(DATA_resting, valueInput.getBooleanOr("Dataresting", false));
		this.entityData.set(DATA_restingalert, valueInput.getBooleanOr("Datarestingalert", false));
		this.entityData.set(DATA_restingbegin, valueInput.getBooleanOr("Datarestingbegin", false));
		this.entityData.set(DATA_skarrgardburrow, valueInput.getBooleanOr("Dataskarrgardburrow", false));
		this.entityData.set(DATA_skarrgarddash, valueInput.getBooleanOr("Dataskarrgarddash", false));
		this.entityData.set(DATA_skarrgarddoubleslash, valueInput.getBooleanOr("Dataskarrgarddoubleslash", false));
		this.entityData.set(DATA_skarrgardeadtexture, valueInput.getBooleanOr("Dataskarrgardeadtexture", false));
		this.entityData.set(DATA_skarrgardeath, valueInput.getBooleanOr("Dataskarrgardeath", false));
		this.entityData.set(DATA_skarrgardhit, valueInput.getBooleanOr("Dataskarrgardhit", false));
		this.entityData.set(DATA_skarrgardjumpattack, valueInput.getBooleanOr("Dataskarrgardjumpattack", false));
		this.entityData.set(DATA_skarrgardnormaltexture, valueInput.getBooleanOr("Dataskarrgardnormaltexture", false));
	}

	@Override
	public void tick() {
		super.tick();
		// This runs after super.tick. On the client, animateWhen starts a stopped state when its
		// procedure returns true and stops it when false, so a state started through ANIM is
		// stopped on the next tick unless its condition holds. Nothing here makes the states
		// exclusive, so several can play at once.
		if (this.level().isClientSide()) {
			animationState0.animateWhen(SkarrgarddeathPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(SkarrgarddashPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(SkarrgarddoubleslashPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState3.animateWhen(SkarrgardjumpattackPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState4.animateWhen(SkarrgardburrowPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState5.animateWhen(SkarrgardrestingbeginPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState6.animateWhen(SkarrgardrestingPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState7.animateWhen(SkarrgardrestingalertPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState8.animateWhen(SkarrgardidlePlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// ATTACK_DAMAGE 8 is the base for each melee hit. MAX_HEALTH 150 is 75 hearts, and
		// STEP_HEIGHT 0.6 climbs slabs but not full blocks.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 150);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 8);
		builder = builder.add(Attributes.FOLLOW_RANGE, 20);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
