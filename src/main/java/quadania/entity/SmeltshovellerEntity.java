/*
 * Defines a hostile melee monster that never despawns, ignores fall damage and spawns a companion
 * helmet entity above itself. Server and client share a texture name, an animation index and five
 * flags through synced data. The texture and flags are saved and reloaded under matching keys,
 * while the animation index resets to its default 0. Strolling and idle looking run only while a
 * look-condition procedure allows them, and on each client tick five playback-condition procedures
 * drive five animation states whose indices line up with the ANIM values.
 */
package quadania.entity;

import quadania.procedures.SmeltshovelleralertPlaybackConditionProcedure;
import quadania.procedures.SmeltshovellerattackPlaybackConditionProcedure;
import quadania.procedures.SmeltshovellerdeathPlaybackConditionProcedure;
import quadania.procedures.SmeltshovelleridlePlaybackConditionProcedure;
import quadania.procedures.SmeltshovellerlookconditionProcedure;
import quadania.procedures.SmeltshovellerpogohitPlaybackConditionProcedure;
import quadania.init.QuadaNiaModEntities;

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

public class SmeltshovellerEntity extends Monster {
	/**
	 * Every accessor declared here needs a default in defineSynchedData. Adding one means adding
	 * its define line, plus save and load lines if it should persist.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SmeltshovellerEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SmeltshovellerEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_smeltshovelleralert = SynchedEntityData.defineId(SmeltshovellerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_smeltshovellerattack = SynchedEntityData.defineId(SmeltshovellerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_smeltshovellerdeath = SynchedEntityData.defineId(SmeltshovellerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_smeltshovellerhit = SynchedEntityData.defineId(SmeltshovellerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_smeltshovellerpogohit = SynchedEntityData.defineId(SmeltshovellerEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * The indices skip 3, so ANIM values 3 and -4 match no case and do nothing. Each index is
	 * paired with one playback condition in tick.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();

	public SmeltshovellerEntity(EntityType<SmeltshovellerEntity> type, Level world) {
		super(type, world);
		// AI stays on and no experience drops, and together with removeWhenFarAway the mob is
		// never despawned for distance.
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// Each start records tickCount as the animation's start time, so playback is timed
			// from the tick the value arrives.
			switch (this.entityData.get(ANIM)) {
				case -6 -> this.animationState5.stop();
				case -5 -> this.animationState4.stop();
				case -3 -> this.animationState2.stop();
				case -2 -> this.animationState1.stop();
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
				case 4 -> this.animationState4.start(this.tickCount);
				case 5 -> this.animationState5.start(this.tickCount);
			}
		}
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "smelt_shoveller");
		builder.define(ANIM, 0);
		builder.define(DATA_smeltshovelleralert, false);
		builder.define(DATA_smeltshovellerattack, false);
		builder.define(DATA_smeltshovellerdeath, false);
		builder.define(DATA_smeltshovellerhit, false);
		builder.define(DATA_smeltshovellerpogohit, false);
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
		// Attacking at 1 outranks strolling and looking. The reach test compares squared distance
		// with own width squared plus target width; for example, widths 1.2 and 0.6 give 1.44 +
		// 0.6 = 2.04, about 1.43 blocks.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			protected boolean canPerformAttack(LivingEntity entity) {
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth() && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// Both canUse and canContinueToUse check the look condition, so a walk already in progress
		// stops on the first tick the condition turns false, not just new walks.
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				Entity entity = SmeltshovellerEntity.this;
				return super.canUse() && SmeltshovellerlookconditionProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = SmeltshovellerEntity.this;
				return super.canContinueToUse() && SmeltshovellerlookconditionProcedure.execute(entity);
			}
		});
		// Idle looking uses the same gate, so while the condition is false the head is not turned
		// at random.
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				Entity entity = SmeltshovellerEntity.this;
				return super.canUse() && SmeltshovellerlookconditionProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = SmeltshovellerEntity.this;
				return super.canContinueToUse() && SmeltshovellerlookconditionProcedure.execute(entity);
			}
		});
		// Seeks the nearest visible player within follow range 16, at lower priority than striking
		// back at an attacker.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:enemydeath"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Only fall damage is ignored here; drowning and every other source pass through to super.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// finalizeSpawn runs when the entity is first spawned, not when it is loaded from a save.
		// One helmet is therefore created at spawn, and reloads do not add more.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// The helmet follows the entity whose UUID it holds as parent_id, and is discarded without one.
		SmeltshovellerhelmetEntity helmet = QuadaNiaModEntities.SMELTSHOVELLERHELMET.get().create(this.level(), reason);
		// The helmet is placed 1.4 blocks above this entity's feet, at the same x and z.
		helmet.setPos(this.getX(), this.getY() + 1.4, this.getZ());
		// The UUID string goes into the helmet's persistent data, which is saved with the helmet,
		// so the link survives reloads.
		helmet.getPersistentData().putString("parent_id", this.getStringUUID());
		// The helmet is added only after its position and parent_id are set, so its first tick
		// already sees both.
		this.level().addFreshEntity(helmet);
		// Returns super's group data; adding the helmet does not change it.
		return retval;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// Each flag's key is Data plus the accessor's suffix. Changing a key here without changing
		// it in readAdditionalSaveData loses that flag on reload.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Datasmeltshovelleralert", this.entityData.get(DATA_smeltshovelleralert));
		valueOutput.putBoolean("Datasmeltshovellerattack", this.entityData.get(DATA_smeltshovellerattack));
		valueOutput.putBoolean("Datasmeltshovellerdeath", this.entityData.get(DATA_smeltshovellerdeath));
		valueOutput.putBoolean("Datasmeltshovellerhit", this.entityData.get(DATA_smeltshovellerhit));
		valueOutput.putBoolean("Datasmeltshovellerpogohit", this.entityData.get(DATA_smeltshovellerpogohit));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// The defaults match defineSynchedData, so a save missing a key loads with that flag set
		// to false.
		this.setTexture(valueInput.getStringOr("Texture", "smelt_shoveller"));
		this.entityData.set(DATA_smeltshovelleralert, valueInput.getBooleanOr("Datasmeltshovelleralert", false));
		this.entityData.set(DATA_smeltshovellerattack, valueInput.getBooleanOr("Datasmeltshovellerattack", false));
		this.entityData.set(DATA_smeltshovellerdeath, valueInput.getBooleanOr("Datasmeltshovellerdeath", false));
		this.entityData.set(DATA_smeltshovellerhit, valueInput.getBooleanOr("Datasmeltshovellerhit", false));
		this.entityData.set(DATA_smeltshovellerpogohit, valueInput.getBooleanOr("Datasmeltshovellerpogohit", false));
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// State index to condition: 0 pogo hit, 1 attack, 2 idle, 4 alert, 5 death. Each
			// condition is checked again every client tick, so a true one keeps its animation
			// running and a false one stops it, even right after an ANIM start.
			animationState0.animateWhen(SmeltshovellerpogohitPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(SmeltshovellerattackPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(SmeltshovelleridlePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState4.animateWhen(SmeltshovelleralertPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState5.animateWhen(SmeltshovellerdeathPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes with health 30, armor 0 and attack 4. The follow range of 16 limits
		// how far the player-target goal searches.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
