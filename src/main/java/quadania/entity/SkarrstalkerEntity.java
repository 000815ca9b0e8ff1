/*
 * Defines a hostile mob whose animation and behaviour state lives in synced entity data: a texture
 * name, an integer animation code and a set of boolean flags. On the client, two paths drive the
 * eleven animation states: changes to the animation code start or stop one state directly, and
 * every client tick each state is started or stopped again by its own playback-condition
 * procedure. On the server, spawning and every base tick hand control to external procedures, and
 * the AI goals for roaming and looking around also consult a procedure before running. The texture
 * and flags are written to and read back from the save data under fixed keys.
 */
package quadania.entity;

import quadania.procedures.LOOKCONDITIONFORSKARRSTALKERProcedure;
import quadania.procedures.SkarrstalkerOnEntityTickUpdateProcedure;
import quadania.procedures.SkarrstalkeralertPlaybackConditionProcedure;
import quadania.procedures.Skarrstalkerattack2PlaybackConditionProcedure;
import quadania.procedures.Skarrstalkerattack3PlaybackConditionProcedure;
import quadania.procedures.SkarrstalkerbackdashPlaybackConditionProcedure;
import quadania.procedures.SkarrstalkerblockPlaybackConditionProcedure;
import quadania.procedures.SkarrstalkerdashattackPlaybackConditionProcedure;
import quadania.procedures.SkarrstalkerdiveattackPlaybackConditionProcedure;
import quadania.procedures.SkarrstalkeridlePlaybackConditionProcedure;
import quadania.procedures.SkarrstalkeronspawnProcedure;
import quadania.procedures.SkarrstalkerrestingPlaybackConditionProcedure;
import quadania.procedures.SkarrstalkerrestingbeginPlaybackConditionProcedure;
import quadania.procedures.SkarrstalkertripleattackPlaybackConditionProcedure;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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

public class SkarrstalkerEntity extends Monster {
	/**
	 * Synced texture name, defaulting to "skarrstalker" and saved under "Texture", so a value set
	 * on the server reaches clients and survives reloads.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.STRING);
	/**
	 * Animation code read by onSyncedDataUpdated: a value n of zero or more starts
	 * animationStateN, and -(n+1) stops it.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.INT);
	/**
	 * This class only defines these flags as false, saves them and restores them; any other reads
	 * or writes go through entityData from outside this class.
	 */
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkeralert = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerdiveattack = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerresting = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerrestingbegin = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerattack = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerdashattack = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerattack2 = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerattack3 = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerwalk = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerblock = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerhit = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrstalkerbackdash = SynchedEntityData.defineId(SkarrstalkerEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Each state here is started or stopped by ANIM and also re-evaluated every client tick in
	 * tick().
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
	public final AnimationState animationState10 = new AnimationState();
	public final AnimationState animationState11 = new AnimationState();

	/**
	 * Called for every new instance, including those loaded from disk.
	 */
	public SkarrstalkerEntity(EntityType<SkarrstalkerEntity> type, Level world) {
		super(type, world);
		// A reward of zero means killing this mob drops no experience.
		xpReward = 0;
		setNoAi(false);
		// Together with removeWhenFarAway returning false, this keeps the mob from despawning.
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// Runs on whichever side receives the update, and only reacts to ANIM. For example, ANIM =
		// 4 starts animationState4 at the current tick, and ANIM = -5 stops it. Values with no
		// case, such as 9, -10 or 12, do nothing.
		if (ANIM.equals(data)) {
			switch (this.entityData.get(ANIM)) {
				case -12 -> this.animationState11.stop();
				case -11 -> this.animationState10.stop();
				case -9 -> this.animationState8.stop();
				case -8 -> this.animationState7.stop();
				case -7 -> this.animationState6.stop();
				case -6 -> this.animationState5.stop();
				case -5 -> this.animationState4.stop();
				case -4 -> this.animationState3.stop();
				case -3 -> this.animationState2.stop();
				case -2 -> this.animationState1.stop();
				case -1 -> this.animationState0.stop();
				// A state started here still goes through tick(), where animateWhen stops it on
				// the next client tick if its playback condition is false.
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
				case 3 -> this.animationState3.start(this.tickCount);
				case 4 -> this.animationState4.start(this.tickCount);
				case 5 -> this.animationState5.start(this.tickCount);
				case 6 -> this.animationState6.start(this.tickCount);
				case 7 -> this.animationState7.start(this.tickCount);
				case 8 -> this.animationState8.start(this.tickCount);
				case 10 -> this.animationState10.start(this.tickCount);
				case 11 -> this.animationState11.start(this.tickCount);
			}
		}
		// The base call still runs for every key, so vanilla handling of shared fields is kept.
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Every accessor declared above must be defined here with a default, because reading or
		// writing an undefined entry in entityData fails.
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "skarrstalker");
		builder.define(ANIM, 0);
		builder.define(DATA_skarrstalkeralert, false);
		builder.define(DATA_skarrstalkerdiveattack, false);
		builder.define(DATA_skarrstalkerresting, false);
		builder.define(DATA_skarrstalkerrestingbegin, false);
		builder.define(DATA_skarrstalkerattack, false);
		builder.define(DATA_skarrstalkerdashattack, false);
		builder.define(DATA_skarrstalkerattack2, false);
		builder.define(DATA_skarrstalkerattack3, false);
		builder.define(DATA_skarrstalkerwalk, false);
		builder.define(DATA_skarrstalkerblock, false);
		builder.define(DATA_skarrstalkerhit, false);
		builder.define(DATA_skarrstalkerbackdash, false);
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
		// Priority 1 is checked before priority 2. This goal does not keep chasing a target it
		// cannot see, and it only swings when the squared distance is under 1, meaning the target
		// is within one block and in line of sight.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			protected boolean canPerformAttack(LivingEntity entity) {
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 1 && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// This fallback goal keeps pursuing an unseen target. Its reach is this mob's width
		// squared plus the target's width, unsquared. For two mobs 1.0 wide the limit is 1 + 1 =
		// 2, so it hits within about 1.41 blocks.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true) {
			protected boolean canPerformAttack(LivingEntity entity) {
				return this.isTimeToAttack()
						&& this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Makes whatever hurt this mob its target; it sits in the target selector, so its priority
		// 3 is ranked only against the player-targeting goal.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
		// Wandering at 0.8 times base speed is allowed only while the procedure agrees. It is
		// checked both before starting and on every continuation check, so a walk already in
		// progress ends as soon as the procedure returns false.
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				Entity entity = SkarrstalkerEntity.this;
				return super.canUse() && LOOKCONDITIONFORSKARRSTALKERProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = SkarrstalkerEntity.this;
				return super.canContinueToUse() && LOOKCONDITIONFORSKARRSTALKERProcedure.execute(entity);
			}
		});
		// Idle looking is gated the same way as wandering, at both start and continuation.
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				Entity entity = SkarrstalkerEntity.this;
				return super.canUse() && LOOKCONDITIONFORSKARRSTALKERProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = SkarrstalkerEntity.this;
				return super.canContinueToUse() && LOOKCONDITIONFORSKARRSTALKERProcedure.execute(entity);
			}
		});
		// Targets the nearest player. The true argument requires line of sight to pick a player;
		// the false argument lets it pick one it cannot path to.
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * The sound is looked up in the registry by its id on each call rather than cached.
	 */
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:enemydeath"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.FALL)) {
			return false;
		}
		if (damagesource.is(DamageTypes.DROWN)) {
			return false;
		}
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The base setup finishes before the spawn procedure runs, and the group data returned is
		// the one from the base call.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		SkarrstalkeronspawnProcedure.execute(this);
		return retval;
	}

	/**
	 * These keys must match the ones read in readAdditionalSaveData, or the value is lost on
	 * reload.
	 */
	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataskarrstalkeralert", this.entityData.get(DATA_skarrstalkeralert));
		valueOutput.putBoolean("Dataskarrstalkerdiveattack", this.entityData.get(DATA_skarrstalkerdiveattack));
		valueOutput.putBoolean("Dataskarrstalkerresting", this.entityData.get(DATA_skarrstalkerresting));
		valueOutput.putBoolean("Dataskarrstalkerrestingbegin", this.entityData.get(DATA_skarrstalkerrestingbegin));
		valueOutput.putBoolean("Dataskarrstalkerattack", this.entityData.get(DATA_skarrstalkerattack));
		valueOutput.putBoolean("Dataskarrstalkerdashattack", this.entityData.get(DATA_skarrstalkerdashattack));
		valueOutput.putBoolean("Dataskarrstalkerattack2", this.entityData.get(DATA_skarrstalkerattack2));
		valueOutput.putBoolean("Dataskarrstalkerattack3", this.entityData.get(DATA_skarrstalkerattack3));
		valueOutput.putBoolean("Dataskarrstalkerwalk", this.entityData.get(DATA_skarrstalkerwalk));
		valueOutput.putBoolean("Dataskarrstalkerblock", this.entityData.get(DATA_skarrstalkerblock));
		valueOutput.putBoolean("Dataskarrstalkerhit", this.entityData.get(DATA_skarrstalkerhit));
		valueOutput.putBoolean("Dataskarrstalkerbackdash", this.entityData.get(DATA_skarrstalkerbackdash));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// The fallbacks match the defaults in defineSynchedData, so a save missing a key loads the
		// same value a new entity starts with.
		this.setTexture(valueInput.getStringOr("Texture", "skarrstalker"));
		this.entityData.set(DATA_skarrstalkeralert, valueInput.getBooleanOr("Dataskarrstalkeralert", false));
		this.entityData.set(DATA_skarrstalkerdiveattack, valueInput.getBooleanOr("Dataskarrstalkerdiveattack", false));
		this.entityData.set(DATA_skarrstalkerresting, valueInput.getBooleanOr("Dataskarrstalkerresting", false));
		this.entityData.set(DATA_skarrstalkerrestingbegin, valueInput.getBooleanOr("Dataskarrstalkerrestingbegin", false));
		this.entityData.set(DATA_skarrstalkerattack, valueInput.getBooleanOr("Dataskarrstalkerattack", false));
		this.entityData.set(DATA_skarrstalkerdashattack, valueInput.getBooleanOr("Dataskarrstalkerdashattack", false));
		this.entityData.set(DATA_skarrstalkerattack2, valueInput.getBooleanOr("Dataskarrstalkerattack2", false));
		this.entityData.set(DATA_skarrstalkerattack3, valueInput.getBooleanOr("Dataskarrstalkerattack3", false));
		this.entityData.set(DATA_skarrstalkerwalk, valueInput.getBooleanOr("Dataskarrstalkerwalk", false));
		this.entityData.set(DATA_skarrstalkerblock, valueInput.getBooleanOr("Dataskarrstalkerblock", false));
		this.entityData.set(DATA_skarrstalkerhit, valueInput.getBooleanOr("Dataskarrstalkerhit", false));
		this.entityData.set(DATA_skarrstalkerbackdash, valueInput.getBooleanOr("Dataskarrstalkerbackdash", false));
	}

	/**
	 * On the client, each animation state is started when its condition procedure returns true and
	 * it is not already running, and stopped when the procedure returns false. The procedures are
	 * evaluated once per state per tick, in the order shown.
	 */
	@Override
	public void tick() {
		super.tick();
		// Only clients render, so animation states are never touched on the server.
		if (this.level().isClientSide()) {
			animationState0.animateWhen(SkarrstalkerrestingPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(SkarrstalkerrestingbeginPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(SkarrstalkerbackdashPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState3.animateWhen(SkarrstalkerblockPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState4.animateWhen(SkarrstalkertripleattackPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState5.animateWhen(Skarrstalkerattack2PlaybackConditionProcedure.execute(this), this.tickCount);
			animationState6.animateWhen(Skarrstalkerattack3PlaybackConditionProcedure.execute(this), this.tickCount);
			animationState7.animateWhen(SkarrstalkeridlePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState8.animateWhen(SkarrstalkeralertPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState10.animateWhen(SkarrstalkerdiveattackPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState11.animateWhen(SkarrstalkerdashattackPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	@Override
	public void baseTick() {
		// There is no side check here, so the tick procedure runs on both client and server, after
		// vanilla base ticking, and receives the current position.
		super.baseTick();
		SkarrstalkerOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	/**
	 * Registers no spawn placement rules for this mob.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	/**
	 * Starts from the generic mob attributes and overrides six values: 75 health, 4 melee damage,
	 * no armor, 0.3 speed and 0.6 step height. The follow range of 13 limits how far away targets
	 * are found and tracked.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 75);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 13);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
