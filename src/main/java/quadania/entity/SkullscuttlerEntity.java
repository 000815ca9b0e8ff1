/*
 * Defines a hostile mob that keeps a texture name, an animation index and five synced boolean
 * flags; the hide flag starts true and the rest start false. Its melee goal has no extra gate,
 * while wandering and random looking run only while a look-condition procedure holds. Each tick,
 * baseTick runs the scuttler tick procedure. On the client, tick then plays or stops three
 * animation states through playback conditions, and ANIM changes can also start or stop them. Fall
 * and drown damage are refused. The texture and all flags are saved with hide falling back to
 * true, but ANIM is not saved.
 */
package quadania.entity;

import quadania.procedures.SkullscuttlerOnEntityTickUpdateProcedure;
import quadania.procedures.SkullscuttlerappearPlaybackConditionProcedure;
import quadania.procedures.SkullscuttlerhidePlaybackConditionProcedure;
import quadania.procedures.SkullscuttleridlePlaybackConditionProcedure;
import quadania.procedures.SkullscuttlerlookconditionProcedure;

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

public class SkullscuttlerEntity extends Monster {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SkullscuttlerEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SkullscuttlerEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_skullscuttlerappear = SynchedEntityData.defineId(SkullscuttlerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullscuttlerhide = SynchedEntityData.defineId(SkullscuttlerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullscuttlerhit = SynchedEntityData.defineId(SkullscuttlerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullscuttlerlayer = SynchedEntityData.defineId(SkullscuttlerEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullscuttlershatter = SynchedEntityData.defineId(SkullscuttlerEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Indices 0, 2 and 3 match both the ANIM cases and the idle, appear and hide conditions in
	 * tick.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	public SkullscuttlerEntity(EntityType<SkullscuttlerEntity> type, Level world) {
		super(type, world);
		// No experience drops on death.
		xpReward = 0;
		setNoAi(false);
		// Along with removeWhenFarAway returning false, this keeps the mob from despawning for
		// distance.
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n of 0 or more starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// The handled values are 0, 2 and 3 and their stop codes -1, -3 and -4; any other
			// value does nothing. Example: 2 starts animationState2 at the current tickCount, and
			// -3 stops it.
			switch (this.entityData.get(ANIM)) {
				case -1 -> this.animationState0.stop();
				case -3 -> this.animationState2.stop();
				case -4 -> this.animationState3.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
				case 3 -> this.animationState3.start(this.tickCount);
			}
		}
		// Super runs for every key so the base classes still see their own synced changes.
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Super defines the inherited keys before these seven are added.
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "helmet");
		builder.define(ANIM, 0);
		builder.define(DATA_skullscuttlerappear, false);
		// It starts hidden: the tick procedure clears hide when a player comes near, and it appears.
		builder.define(DATA_skullscuttlerhide, true);
		builder.define(DATA_skullscuttlerhit, false);
		// Here the layer flag starts false, and the load fallback below matches that.
		builder.define(DATA_skullscuttlerlayer, false);
		builder.define(DATA_skullscuttlershatter, false);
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
		// This goal has no condition, unlike wandering and looking. Once a target is set, the mob
		// can chase and strike even while the look condition is false.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			protected boolean canPerformAttack(LivingEntity entity) {
				// Reach is the mob's width squared plus the target's width. Example: a mob 0.5
				// wide facing a player 0.6 wide strikes within a squared distance of 0.25 + 0.6 =
				// 0.85, about 0.92 blocks, once the cooldown is over and the target is in sight.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Revenge targeting at priority 2 is checked before the nearest-player search at 5.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// The look condition is checked on start and on every continue check, so wandering stops
		// at once when it turns false. The speed is 0.3 × 0.8 = 0.24.
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return super.canUse() && SkullscuttlerlookconditionProcedure.execute(SkullscuttlerEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && SkullscuttlerlookconditionProcedure.execute(SkullscuttlerEntity.this);
			}
		});
		// This uses the same gate as wandering, so both idle behaviours switch off together.
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && SkullscuttlerlookconditionProcedure.execute(SkullscuttlerEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && SkullscuttlerlookconditionProcedure.execute(SkullscuttlerEntity.this);
			}
		});
		// The search needs line of sight but not a reachable path.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	public SoundEvent getDeathSound() {
		// The sound is looked up by resource id on each call, and parse throws if the id is
		// malformed.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:enemydeath"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall and drown damage return false without reaching super, so health is unchanged. Other
		// sources are handled normally.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Returning false keeps the mob regardless of player distance.
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// These key names must match the ones read in readAdditionalSaveData. ANIM is not written.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataskullscuttlerappear", this.entityData.get(DATA_skullscuttlerappear));
		valueOutput.putBoolean("Dataskullscuttlerhide", this.entityData.get(DATA_skullscuttlerhide));
		valueOutput.putBoolean("Dataskullscuttlerhit", this.entityData.get(DATA_skullscuttlerhit));
		valueOutput.putBoolean("Dataskullscuttlerlayer", this.entityData.get(DATA_skullscuttlerlayer));
		valueOutput.putBoolean("Dataskullscuttlershatter", this.entityData.get(DATA_skullscuttlershatter));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		this.setTexture(valueInput.getStringOr("Texture", "helmet"));
		this.entityData.set(DATA_skullscuttlerappear, valueInput.getBooleanOr("Dataskullscuttlerappear", false));
		// Hide falls back to true, the same as its defined default, so a save without this key
		// loads with the flag on.
		this.entityData.set(DATA_skullscuttlerhide, valueInput.getBooleanOr("Dataskullscuttlerhide", true));
		this.entityData.set(DATA_skullscuttlerhit, valueInput.getBooleanOr("Dataskullscuttlerhit", false));
		this.entityData.set(DATA_skullscuttlerlayer, valueInput.getBooleanOr("Dataskullscuttlerlayer", false));
		this.entityData.set(DATA_skullscuttlershatter, valueInput.getBooleanOr("Dataskullscuttlershatter", false));
	}

	@Override
	public void tick() {
		super.tick();
		// super.tick has already run the tick procedure through baseTick. Any condition that is
		// false here stops its state, including one ANIM just started.
		if (this.level().isClientSide()) {
			animationState0.animateWhen(SkullscuttleridlePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(SkullscuttlerappearPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState3.animateWhen(SkullscuttlerhidePlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// This runs on server and client each tick, after the base entity tick, with the current
		// coordinates.
		SkullscuttlerOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	/**
	 * Empty, so no spawn placement rule is registered for this type here.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Chasing runs at 0.3 × 1.2 = 0.36 and wandering at 0.3 × 0.8 = 0.24. FOLLOW_RANGE 16
		// bounds the player search.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 8);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
