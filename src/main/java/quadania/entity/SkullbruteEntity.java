/*
 * Defines a hostile mob with a texture name, an animation index and five synced boolean flags; the
 * layer flag starts true and the others start false. An attack-condition procedure gates its melee
 * goal, and a look-condition procedure gates both wandering and random looking, so much of its
 * server behaviour waits on those checks. Each tick, baseTick passes the mob to the scuttler tick
 * procedure. On the client, tick then drives three animation states through playback conditions,
 * and ANIM changes can also start or stop them. Fall and drown damage are refused. The texture and
 * all five flags are saved; ANIM is not.
 */
package quadania.entity;

import quadania.procedures.SkullbruteappearPlaybackConditionProcedure;
import quadania.procedures.SkullbruteattackconditonProcedure;
import quadania.procedures.SkullbrutehidePlaybackConditionProcedure;
import quadania.procedures.SkullbruteidlePlaybackConditionProcedure;
import quadania.procedures.SkullbrutelookconditionProcedure;
import quadania.procedures.SkullscuttlerOnEntityTickUpdateProcedure;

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

public class SkullbruteEntity extends Monster {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SkullbruteEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SkullbruteEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_skullbruteappear = SynchedEntityData.defineId(SkullbruteEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullbrutehide = SynchedEntityData.defineId(SkullbruteEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullbrutehit = SynchedEntityData.defineId(SkullbruteEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullbrutelayer = SynchedEntityData.defineId(SkullbruteEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullbruteshatter = SynchedEntityData.defineId(SkullbruteEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Only indices 0, 3 and 4 exist. They match both the ANIM cases and the idle, appear and hide
	 * conditions in tick.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	public SkullbruteEntity(EntityType<SkullbruteEntity> type, Level world) {
		super(type, world);
		// No experience drops on death.
		xpReward = 0;
		setNoAi(false);
		// Together with removeWhenFarAway returning false, this keeps the mob from despawning for
		// distance.
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n of 0 or more starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// The handled values are 0, 3 and 4 and their stop codes -1, -4 and -5. Any other
			// value, such as 1 or -2, changes nothing. Example: 4 starts animationState4 at the
			// current tickCount, and -5 stops it.
			switch (this.entityData.get(ANIM)) {
				case -1 -> this.animationState0.stop();
				case -4 -> this.animationState3.stop();
				case -5 -> this.animationState4.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 3 -> this.animationState3.start(this.tickCount);
				case 4 -> this.animationState4.start(this.tickCount);
			}
		}
		// Super still runs for every key, so base-class synced values keep working.
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Super defines the inherited keys before these seven.
		super.defineSynchedData(builder);
		// This name is also the fallback when a save lacks a Texture entry.
		builder.define(TEXTURE, "helmet");
		builder.define(ANIM, 0);
		builder.define(DATA_skullbruteappear, false);
		builder.define(DATA_skullbrutehide, false);
		builder.define(DATA_skullbrutehit, false);
		// The layer flag draws the body texture and nothing sets it, so it starts on.
		builder.define(DATA_skullbrutelayer, true);
		builder.define(DATA_skullbruteshatter, false);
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
		// The attack condition is checked both when the goal starts and on every continue check.
		// The goal therefore stops mid-chase as soon as the condition turns false, even with a
		// target set.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && SkullbruteattackconditonProcedure.execute(SkullbruteEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && SkullbruteattackconditonProcedure.execute(SkullbruteEntity.this);
			}

			protected boolean canPerformAttack(LivingEntity entity) {
				// The reach test compares squared distance against the mob's width squared plus
				// the target's width. Example: a mob 1.0 wide facing a player 0.6 wide can strike
				// within a squared distance of 1.0 + 0.6 = 1.6, about 1.26 blocks. The attack
				// cooldown must also be over and the target in sight.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Being hurt sets a target at priority 2, ahead of the nearest-player search at 5.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// The look condition gates both starting and continuing, so wandering halts as soon as the
		// condition turns false. The speed is 0.25 × 0.8 = 0.2.
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return super.canUse() && SkullbrutelookconditionProcedure.execute(SkullbruteEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && SkullbrutelookconditionProcedure.execute(SkullbruteEntity.this);
			}
		});
		// With the look condition false, the mob neither wanders nor looks around at random.
		// Chasing still depends only on the attack condition.
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && SkullbrutelookconditionProcedure.execute(SkullbruteEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && SkullbrutelookconditionProcedure.execute(SkullbruteEntity.this);
			}
		});
		// The player search needs line of sight but not a reachable path, within FOLLOW_RANGE 16.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	public SoundEvent getDeathSound() {
		// The sound is looked up by resource id on every call, and ResourceLocation.parse throws
		// on a malformed id.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:enemydeath"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall and drown damage return false before the base method runs, so they do not reduce
		// health. Every other source goes to super.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Returning false keeps the mob however far away players are.
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// These key names must match the reads below. ANIM is not saved.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataskullbruteappear", this.entityData.get(DATA_skullbruteappear));
		valueOutput.putBoolean("Dataskullbrutehide", this.entityData.get(DATA_skullbrutehide));
		valueOutput.putBoolean("Dataskullbrutehit", this.entityData.get(DATA_skullbrutehit));
		valueOutput.putBoolean("Dataskullbrutelayer", this.entityData.get(DATA_skullbrutelayer));
		valueOutput.putBoolean("Dataskullbruteshatter", this.entityData.get(DATA_skullbruteshatter));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		this.setTexture(valueInput.getStringOr("Texture", "helmet"));
		this.entityData.set(DATA_skullbruteappear, valueInput.getBooleanOr("Dataskullbruteappear", false));
		this.entityData.set(DATA_skullbrutehide, valueInput.getBooleanOr("Dataskullbrutehide", false));
		this.entityData.set(DATA_skullbrutehit, valueInput.getBooleanOr("Dataskullbrutehit", false));
		// The layer flag falls back to true, matching its defined default; the other flags fall
		// back to false.
		this.entityData.set(DATA_skullbrutelayer, valueInput.getBooleanOr("Dataskullbrutelayer", true));
		this.entityData.set(DATA_skullbruteshatter, valueInput.getBooleanOr("Dataskullbruteshatter", false));
	}

	@Override
	public void tick() {
		super.tick();
		// super.tick has already run baseTick, so the conditions see this tick's state. A false
		// condition stops its state even if ANIM just started it.
		if (this.level().isClientSide()) {
			animationState0.animateWhen(SkullbruteidlePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState3.animateWhen(SkullbruteappearPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState4.animateWhen(SkullbrutehidePlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	@Override
	public void baseTick() {
		// The scuttler procedure runs after the base tick on both sides, with this mob's own
		// position and instance.
		super.baseTick();
		// The scuttler's tick also serves the brute: it lies still until a player comes near and
		// sets hasJumped, which its goal conditions read.
		SkullscuttlerOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	/**
	 * Empty, so no spawn placement rule is registered here.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Chasing runs at 0.25 × 1.2 = 0.3. Health is 40 against the scuttler's 8.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 40);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 6);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
