/*
 * Runs a persistent ranged monster that throws SickleEntity projectiles at its target.
 * RangedAttackGoal decides when to fire and calls performRangedAttack, which leaves placement, aim
 * and spawning to SickleEntity.shoot. A procedure gates wandering and looking, and another runs
 * once at first spawn. A texture name, an animation code and nine boolean flags are synced to
 * clients, and all but the animation code are saved. Eight AnimationStates follow both that code
 * and the per-tick playback conditions on the client.
 */
package quadania.entity;

import quadania.procedures.SkarrscoutOnInitialEntitySpawnProcedure;
import quadania.procedures.SkarrscoutalertrestingPlaybackConditionProcedure;
import quadania.procedures.SkarrscoutattackPlaybackConditionProcedure;
import quadania.procedures.SkarrscoutburrowPlaybackConditionProcedure;
import quadania.procedures.SkarrscoutidlePlaybackConditionProcedure;
import quadania.procedures.SkarrscoutjumpPlaybackConditionProcedure;
import quadania.procedures.SkarrscoutlookconditionProcedure;
import quadania.procedures.SkarrscoutrestbeginPlaybackConditionProcedure;
import quadania.procedures.SkarrscoutrestingPlaybackConditionProcedure;
import quadania.procedures.SkarrscoutsicklethrowPlaybackConditionProcedure;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SkarrscoutEntity extends Monster implements RangedAttackMob {
	/**
	 * The default "skarr_scoutnosickles" is also the fallback in readAdditionalSaveData, so a save
	 * without the key loads like a fresh entity.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.STRING);
	/**
	 * The animation code is not saved, so it resets to 0 on load. Only values from -8 to 7 have an
	 * effect.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.INT);
	/**
	 * Each flag is synced and saved under its own key. Every accessor also needs a define call in
	 * defineSynchedData, or building the synced data fails.
	 */
	public static final EntityDataAccessor<Boolean> DATA_skarrscoutattack = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrscoutburrow = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrscouthit = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrscoutjump = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrscoutnosickles = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrscoutrestbegin = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrscoutresting = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrscoutrestingalert = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skarrscoutsicklethrowanim = SynchedEntityData.defineId(SkarrscoutEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * The index in each name is the slot that ANIM value n starts and -(n+1) stops. In tick, that
	 * index pairs with a scout playback condition, and these pairings differ from the Skarrgard's
	 * slots.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	public final AnimationState animationState7 = new AnimationState();

	/**
	 * With xpReward at 0, a kill gives no experience. setPersistenceRequired, together with
	 * removeWhenFarAway returning false, keeps it from being despawned.
	 */
	public SkarrscoutEntity(EntityType<SkarrscoutEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// As for the stalker: n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// For example, 5 starts animationState5 from the current tickCount and -6 stops it.
			// Synced data reports a change only when the value differs, so repeating a code does
			// not restart a state.
			switch (this.entityData.get(ANIM)) {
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
			}
		}
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "skarr_scoutnosickles");
		builder.define(ANIM, 0);
		builder.define(DATA_skarrscoutattack, false);
		builder.define(DATA_skarrscoutburrow, false);
		builder.define(DATA_skarrscouthit, false);
		builder.define(DATA_skarrscoutjump, false);
		builder.define(DATA_skarrscoutnosickles, false);
		builder.define(DATA_skarrscoutrestbegin, false);
		builder.define(DATA_skarrscoutresting, false);
		builder.define(DATA_skarrscoutrestingalert, false);
		builder.define(DATA_skarrscoutsicklethrowanim, false);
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
		// Throws a sickle every 2 seconds at a target within 10 blocks.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.0, 40, 10f));
		// Target goals are ranked only against each other, so striking back at whatever hurt it
		// comes before picking the nearest player at 5.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// The stroll runs at 0.3 × 0.8 = 0.24. Because canContinueToUse is also gated, a walk
		// under way ends on the first tick the procedure returns false.
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				Entity entity = SkarrscoutEntity.this;
				return super.canUse() && SkarrscoutlookconditionProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = SkarrscoutEntity.this;
				return super.canContinueToUse() && SkarrscoutlookconditionProcedure.execute(entity);
			}
		});
		// Looking around is gated by the same procedure as the stroll, so both pause together.
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				Entity entity = SkarrscoutEntity.this;
				return super.canUse() && SkarrscoutlookconditionProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = SkarrscoutEntity.this;
				return super.canContinueToUse() && SkarrscoutlookconditionProcedure.execute(entity);
			}
		});
		// A player must be in sight and within FOLLOW_RANGE 16, but need not be reachable by a
		// path.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public void performRangedAttack(LivingEntity target, float power) {
		SickleEntity.shoot(this, target);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The parent's setup runs first, so the procedure can override it, and the parent's group
		// data is returned unchanged. Loading from a save does not run this, so state the
		// procedure sets lasts only through the saved fields.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		SkarrscoutOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		// The keys here must match those in readAdditionalSaveData exactly, or a value falls back
		// to its default on load.
		super.addAdditionalSaveData(valueOutput);
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataskarrscoutattack", this.entityData.get(DATA_skarrscoutattack));
		valueOutput.putBoolean("Dataskarrscoutburrow", this.entityData.get(DATA_skarrscoutburrow));
		valueOutput.putBoolean("Dataskarrscouthit", this.entityData.get(DATA_skarrscouthit));
		valueOutput.putBoolean("Dataskarrscoutjump", this.entityData.get(DATA_skarrscoutjump));
		valueOutput.putBoolean("Dataskarrscoutnosickles", this.entityData.get(DATA_skarrscoutnosickles));
		valueOutput.putBoolean("Dataskarrscoutrestbegin", this.entityData.get(DATA_skarrscoutrestbegin));
		valueOutput.putBoolean("Dataskarrscoutresting", this.entityData.get(DATA_skarrscoutresting));
		valueOutput.putBoolean("Dataskarrscoutrestingalert", this.entityData.get(DATA_skarrscoutrestingalert));
		valueOutput.putBoolean("Dataskarrscoutsicklethrowanim", this.entityData.get(DATA_skarrscoutsicklethrowanim));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		this.setTexture(valueInput.getStringOr("Texture", "skarr_scoutnosickles"));
		this.entityData.set(DATA_skarrscoutattack, valueInput.getBooleanOr("Dataskarrscoutattack", false));
		this.entityData.set(DATA_skarrscoutburrow, valueInput.getBooleanOr("Dataskarrscoutburrow", false));
		this.entityData.set(DATA_skarrscouthit, valueInput.getBooleanOr("Dataskarrscouthit", false));
		this.entityData.set(DATA_skarrscoutjump, valueInput.getBooleanOr("Dataskarrscoutjump", false));
		this.entityData.set(DATA_skarrscoutnosickles, valueInput.getBooleanOr("Dataskarrscoutnosickles", false));
		this.entityData.set(DATA_skarrscoutrestbegin, valueInput.getBooleanOr("Dataskarrscoutrestbegin", false));
		this.entityData.set(DATA_skarrscoutresting, valueInput.getBooleanOr("Dataskarrscoutresting", false));
		this.entityData.set(DATA_skarrscoutrestingalert, valueInput.getBooleanOr("Dataskarrscoutrestingalert", false));
		this.entityData.set(DATA_skarrscoutsicklethrowanim, valueInput.getBooleanOr("Dataskarrscoutsicklethrowanim", false));
	}

	@Override
	public void tick() {
		super.tick();
		// On the client, animateWhen starts a stopped state when its procedure returns true and
		// stops it when false, so a state started through ANIM stops on the next tick unless its
		// condition holds. Several states can play at once.
		if (this.level().isClientSide()) {
			animationState0.animateWhen(SkarrscoutrestingPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(SkarrscoutalertrestingPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(SkarrscoutrestbeginPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState3.animateWhen(SkarrscoutidlePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState4.animateWhen(SkarrscoutburrowPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState5.animateWhen(SkarrscoutsicklethrowPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState6.animateWhen(SkarrscoutattackPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState7.animateWhen(SkarrscoutjumpPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// With the ranged goal's speed of 1.0, it moves at 0.3. ATTACK_DAMAGE 3 does not set the
		// sickle's damage, which comes from setBaseDamage in SickleEntity. MAX_HEALTH 20 is 10
		// hearts.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
