/*
 * Defines a hostile mob with 200 health whose state lives in a texture name, an animation index
 * and fifteen synced boolean flags. Twelve client animation states are driven in two ways: an ANIM
 * value starts or stops one state in onSyncedDataUpdated, and each client tick every state is
 * played or stopped by its own playback-condition procedure. There is no baseTick override, so
 * unlike the other mobs here it runs no tick procedure of its own. This class sets the flags only
 * when loading a save; any other change comes through the public accessors. Fall and drown damage
 * are refused. The texture and all fifteen flags are saved; ANIM is not.
 */
package quadania.entity;

import quadania.procedures.SKULLTYRANTLOOKCONDITONProcedure;
import quadania.procedures.SkulltyrantalreadydeadPlaybackConditionProcedure;
import quadania.procedures.SkulltyrantchargePlaybackConditionProcedure;
import quadania.procedures.SkulltyrantdeathPlaybackConditionProcedure;
import quadania.procedures.SkulltyrantdisguisedPlaybackConditionProcedure;
import quadania.procedures.SkulltyrantidlePlaybackConditionProcedure;
import quadania.procedures.SkulltyrantjumpPlaybackConditionProcedure;
import quadania.procedures.Skulltyrantroar1PlaybackConditionProcedure;
import quadania.procedures.Skulltyrantroar1altPlaybackConditionProcedure;
import quadania.procedures.Skulltyrantroar2PlaybackConditionProcedure;
import quadania.procedures.SkulltyrantshakestartPlaybackConditionProcedure;
import quadania.procedures.SkulltyranttantrumloopPlaybackConditionProcedure;
import quadania.procedures.SkulltyranttantrumstartPlaybackConditionProcedure;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SkulltyrantEntity extends Monster {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.INT);
	/**
	 * Each flag is saved under Data plus its suffix. Adding a flag means defining it, writing it
	 * and reading it in the three methods below, or it will be missing on clients or lost on
	 * reload.
	 */
	public static final EntityDataAccessor<Boolean> DATA_STAlreadyDead = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STChargeAttack = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STDeathAnim = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STDisguised = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STGiantJump = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STNoEyesTexture = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STNormalTexture = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STRoar1 = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STRoar1Alt = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STRoar2 = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STShakestart = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STSkullShattered = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STTantrumLoop = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_STTantrumStart = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_SThit = SynchedEntityData.defineId(SkulltyrantEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * The twelve states are numbered 0 to 11, and that number is what ANIM uses. tick ties each
	 * index to one condition; for example, 7 is the charge condition and 10 the idle one.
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
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();
	public final AnimationState animationState11 = new AnimationState();

	public SkulltyrantEntity(EntityType<SkulltyrantEntity> type, Level world) {
		super(type, world);
		// No experience drops on death.
		xpReward = 0;
		setNoAi(false);
		// Persistence and removeWhenFarAway returning false keep this mob from despawning for
		// distance.
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n of 0 or more starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// Start codes 0 to 11 and stop codes -1 to -12 cover all twelve states, so any ANIM
			// value from -12 to 11 acts on exactly one state and values outside that range do
			// nothing. Example: 9 starts animationState9, which tick pairs with the tantrum loop
			// condition, and -10 stops it.
			switch (this.entityData.get(ANIM)) {
				case -1 -> this.animationState0.stop();
				case -2 -> this.animationState1.stop();
				case -3 -> this.animationState2.stop();
				case -4 -> this.animationState3.stop();
				case -5 -> this.animationState4.stop();
				case -6 -> this.animationState5.stop();
				case -7 -> this.animationState6.stop();
				case -8 -> this.animationState7.stop();
				case -9 -> this.animationState8.stop();
				case -10 -> this.animationState9.stop();
				case -11 -> this.animationState10.stop();
				case -12 -> this.animationState11.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
				case 3 -> this.animationState3.start(this.tickCount);
				case 4 -> this.animationState4.start(this.tickCount);
				case 5 -> this.animationState5.start(this.tickCount);
				case 6 -> this.animationState6.start(this.tickCount);
				case 7 -> this.animationState7.start(this.tickCount);
				case 8 -> this.animationState8.start(this.tickCount);
				case 9 -> this.animationState9.start(this.tickCount);
				case 10 -> this.animationState10.start(this.tickCount);
				case 11 -> this.animationState11.start(this.tickCount);
			}
		}
		// Super runs for every key, so synced values in the base classes still update.
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Super must define the inherited keys before these seventeen are added.
		super.defineSynchedData(builder);
		// This name is also the fallback for a save without a Texture entry.
		builder.define(TEXTURE, "helmet");
		builder.define(ANIM, 0);
		builder.define(DATA_STAlreadyDead, false);
		builder.define(DATA_STChargeAttack, false);
		builder.define(DATA_STDeathAnim, false);
		builder.define(DATA_STDisguised, false);
		builder.define(DATA_STGiantJump, false);
		builder.define(DATA_STNoEyesTexture, false);
		// The normal-texture flag draws the body and nothing sets it, so it starts on.
		builder.define(DATA_STNormalTexture, true);
		builder.define(DATA_STRoar1, false);
		builder.define(DATA_STRoar1Alt, false);
		builder.define(DATA_STRoar2, false);
		builder.define(DATA_STShakestart, false);
		builder.define(DATA_STSkullShattered, false);
		builder.define(DATA_STTantrumLoop, false);
		builder.define(DATA_STTantrumStart, false);
		builder.define(DATA_SThit, false);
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
		// The melee goal is not gated by any procedure, so a targeted player is chased even while
		// the look condition is false.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			protected boolean canPerformAttack(LivingEntity entity) {
				// Reach is the mob's width squared plus the target's width. Example: a mob 2.0
				// wide facing a player 0.6 wide strikes within a squared distance of 4.0 + 0.6 =
				// 4.6, about 2.14 blocks, once the cooldown has run out and the target is visible.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Being hurt picks a target at priority 2, before the player search at 5.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// The look condition gates starting and continuing alike, so wandering ends when it turns
		// false. The speed is 0.3 × 0.8 = 0.24.
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return super.canUse() && SKULLTYRANTLOOKCONDITONProcedure.execute(SkulltyrantEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && SKULLTYRANTLOOKCONDITONProcedure.execute(SkulltyrantEntity.this);
			}
		});
		// This shares the wander gate, so both idle behaviours stop together.
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && SKULLTYRANTLOOKCONDITONProcedure.execute(SkulltyrantEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && SKULLTYRANTLOOKCONDITONProcedure.execute(SkulltyrantEntity.this);
			}
		});
		// The search needs line of sight but not a reachable path, within FOLLOW_RANGE 24.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	public SoundEvent getDeathSound() {
		// The sound is resolved from the registry by id on each call, and a malformed id makes
		// parse throw.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:enemydeath"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall and drown damage return false before super, so they do not lower health. Every
		// other source goes through normally.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Returning false keeps the mob however far away the nearest player is.
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// The write order here does not matter, but each key must exactly match its read in
		// readAdditionalSaveData. ANIM is not stored, so it returns to 0 on reload.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("DataSTAlreadyDead", this.entityData.get(DATA_STAlreadyDead));
		valueOutput.putBoolean("DataSTChargeAttack", this.entityData.get(DATA_STChargeAttack));
		valueOutput.putBoolean("DataSTDeathAnim", this.entityData.get(DATA_STDeathAnim));
		valueOutput.putBoolean("DataSTDisguised", this.entityData.get(DATA_STDisguised));
		valueOutput.putBoolean("DataSTGiantJump", this.entityData.get(DATA_STGiantJump));
		valueOutput.putBoolean("DataSTNoEyesTexture", this.entityData.get(DATA_STNoEyesTexture));
		valueOutput.putBoolean("DataSTNormalTexture", this.entityData.get(DATA_STNormalTexture));
		valueOutput.putBoolean("DataSTRoar1", this.entityData.get(DATA_STRoar1));
		valueOutput.putBoolean("DataSTRoar1Alt", this.entityData.get(DATA_STRoar1Alt));
		valueOutput.putBoolean("DataSTRoar2", this.entityData.get(DATA_STRoar2));
		valueOutput.putBoolean("DataSTShakestart", this.entityData.get(DATA_STShakestart));
		valueOutput.putBoolean("DataSTSkullShattered", this.entityData.get(DATA_STSkullShattered));
		valueOutput.putBoolean("DataSTTantrumLoop", this.entityData.get(DATA_STTantrumLoop));
		valueOutput.putBoolean("DataSTTantrumStart", this.entityData.get(DATA_STTantrumStart));
		valueOutput.putBoolean("DataSThit", this.entityData.get(DATA_SThit));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		this.setTexture(valueInput.getStringOr("Texture", "helmet"));
		// Each missing key falls back to the default used in defineSynchedData.
		this.entityData.set(DATA_STAlreadyDead, valueInput.getBooleanOr("DataSTAlreadyDead", false));
		this.entityData.set(DATA_STChargeAttack, valueInput.getBooleanOr("DataSTChargeAttack", false));
		this.entityData.set(DATA_STDeathAnim, valueInput.getBooleanOr("DataSTDeathAnim", false));
		this.entityData.set(DATA_STDisguised, valueInput.getBooleanOr("DataSTDisguised", false));
		this.entityData.set(DATA_STGiantJump, valueInput.getBooleanOr("DataSTGiantJump", false));
		this.entityData.set(DATA_STNoEyesTexture, valueInput.getBooleanOr("DataSTNoEyesTexture", false));
		// The normal-texture flag is the one flag that falls back to true, matching its defined
		// default.
		this.entityData.set(DATA_STNormalTexture, valueInput.getBooleanOr("DataSTNormalTexture", true));
		this.entityData.set(DATA_STRoar1, valueInput.getBooleanOr("DataSTRoar1", false));
		this.entityData.set(DATA_STRoar1Alt, valueInput.getBooleanOr("DataSTRoar1Alt", false));
		this.entityData.set(DATA_STRoar2, valueInput.getBooleanOr("DataSTRoar2", false));
		this.entityData.set(DATA_STShakestart, valueInput.getBooleanOr("DataSTShakestart", false));
		this.entityData.set(DATA_STSkullShattered, valueInput.getBooleanOr("DataSTSkullShattered", false));
		this.entityData.set(DATA_STTantrumLoop, valueInput.getBooleanOr("DataSTTantrumLoop", false));
		this.entityData.set(DATA_STTantrumStart, valueInput.getBooleanOr("DataSTTantrumStart", false));
		this.entityData.set(DATA_SThit, valueInput.getBooleanOr("DataSThit", false));
	}

	@Override
	public void tick() {
		super.tick();
		// With no baseTick override, super.tick runs only the base entity and mob logic before
		// these twelve conditions are checked. Every condition runs on every client tick for each
		// mob.
		if (this.level().isClientSide()) {
			// Index order is not flag order: states 0 and 1 belong to roar 1 and roar 2, while the
			// roar 1 alt condition drives state 5. Match these indices when sending ANIM values.
			animationState0.animateWhen(Skulltyrantroar1PlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(Skulltyrantroar2PlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(SkulltyrantalreadydeadPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState3.animateWhen(SkulltyrantdeathPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState4.animateWhen(SkulltyrantdisguisedPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState5.animateWhen(Skulltyrantroar1altPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState6.animateWhen(SkulltyrantjumpPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState7.animateWhen(SkulltyrantchargePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState8.animateWhen(SkulltyranttantrumstartPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState9.animateWhen(SkulltyranttantrumloopPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState10.animateWhen(SkulltyrantidlePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState11.animateWhen(SkulltyrantshakestartPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	/**
	 * Empty, so no spawn placement rule is registered for this type here.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Chasing runs at 0.3 × 1.2 = 0.36. Armor 4 lowers incoming damage, and FOLLOW_RANGE 24
		// lets the target goals find players farther away than the 16 used by the other mobs here.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 200);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 8);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		return builder;
	}
}
