/*
 * Defines a hostile ranged mob. Its texture name, an animation selector and five boolean flags
 * live in synched entity data, so values set on the server reach every client. On the server, the
 * target selector picks the last attacker first, otherwise a visible player. RangedAttackGoal then
 * calls performRangedAttack, which hands the shot to MossspitballEntity.shoot, and wandering and
 * idle looking run only while OvergrownpilgrimlookconditionProcedure returns true. On the client,
 * ANIM changes and three per-tick playback procedures start and stop the three AnimationState
 * fields. The texture and flags are saved and loaded under fixed keys, and the mob is not removed
 * for being far from players.
 */
package quadania.entity;

import quadania.procedures.OvergrownpilgrimidlePlaybackConditionProcedure;
import quadania.procedures.OvergrownpilgrimjumpPlaybackConditionProcedure;
import quadania.procedures.OvergrownpilgrimlookconditionProcedure;
import quadania.procedures.OvergrownpilgrimspitanimationPlaybackConditionProcedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class OvergrownpilgrimEntity extends Monster implements RangedAttackMob {
	/**
	 * Texture name shared with clients through synched data. setTexture can change it at any time,
	 * and the save keeps it under "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(OvergrownpilgrimEntity.class, EntityDataSerializers.STRING);
	/**
	 * Animation selector read only by onSyncedDataUpdated. Values 0 to 2 and -1 to -3 act, and any
	 * other value falls through the switch and does nothing.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(OvergrownpilgrimEntity.class, EntityDataSerializers.INT);
	/**
	 * This class only defines, saves and loads these five flags, all false by default; no code
	 * here reads them to steer behaviour.
	 */
	public static final EntityDataAccessor<Boolean> DATA_overgrownpilgrimhit = SynchedEntityData.defineId(OvergrownpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_overgrownpilgrimleap = SynchedEntityData.defineId(OvergrownpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_overgrownpilgrimnormal = SynchedEntityData.defineId(OvergrownpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_overgrownpilgrimspit = SynchedEntityData.defineId(OvergrownpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_overgrownpilgrimspittexture = SynchedEntityData.defineId(OvergrownpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Each state is driven from two places: ANIM changes in onSyncedDataUpdated, and the playback
	 * procedure that tick pairs with it.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public OvergrownpilgrimEntity(EntityType<OvergrownpilgrimEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
		// Together with removeWhenFarAway returning false, this keeps the mob in the world however
		// far away players go.
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// Synched data reports a change only when the new value differs from the old one. To
			// replay the same animation, ANIM must pass through another value first, for example
			// 1, then -2, then 1.
			switch (this.entityData.get(ANIM)) {
				case -3 -> this.animationState2.stop();
				case -2 -> this.animationState1.stop();
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
			}
		}
		// Called for every accessor, not just ANIM, so the vanilla handling of the superclass's
		// own synched fields keeps working.
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// These defaults are what a new entity starts with. readAdditionalSaveData falls back to
		// the same values, so the two places must change together.
		builder.define(TEXTURE, "overgrownpilgrim");
		builder.define(ANIM, 0);
		builder.define(DATA_overgrownpilgrimhit, false);
		builder.define(DATA_overgrownpilgrimleap, false);
		builder.define(DATA_overgrownpilgrimnormal, false);
		builder.define(DATA_overgrownpilgrimspit, false);
		builder.define(DATA_overgrownpilgrimspittexture, false);
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	/**
	 * In each selector a lower number wins. goalSelector drives movement and attacking, and
	 * targetSelector decides whom to attack.
	 */
	@Override
	protected void registerGoals() {
		super.registerGoals();
		// It keeps its distance and spits moss at its target.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.0, 30, 10f));
		// Retaliation outranks the player search at priority 5, so whoever last hurt the mob is
		// targeted first.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// Walks at 0.8 times its movement speed, 0.8 × 0.25 = 0.2. Both stroll and look goals
		// claim movement, so this one pre-empts the priority-4 look goal.
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				// Because && short-circuits, the procedure is asked only after the vanilla check
				// passes. Asking it again in canContinueToUse stops a walk already under way as
				// soon as it returns false.
				return super.canUse() && OvergrownpilgrimlookconditionProcedure.execute(OvergrownpilgrimEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && OvergrownpilgrimlookconditionProcedure.execute(OvergrownpilgrimEntity.this);
			}
		});
		// Shares the stroll goal's gate, so when the procedure returns false the mob neither
		// wanders nor glances about.
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && OvergrownpilgrimlookconditionProcedure.execute(OvergrownpilgrimEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && OvergrownpilgrimlookconditionProcedure.execute(OvergrownpilgrimEntity.this);
			}
		});
		// Targets the nearest player it can see (third argument true) without needing a path to
		// reach it (fourth argument false), searching as far as FOLLOW_RANGE allows.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		// RangedAttackGoal calls this every 30 ticks, 1.5 seconds, while the target is within 10
		// blocks and in sight. The float argument is not used, and the shot itself is built by
		// MossspitballEntity.shoot.
		MossspitballEntity.shoot(this, target);
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// Each key written here is the one readAdditionalSaveData looks up. Renaming one side
		// alone makes that value fall back to its default on load.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataovergrownpilgrimhit", this.entityData.get(DATA_overgrownpilgrimhit));
		valueOutput.putBoolean("Dataovergrownpilgrimleap", this.entityData.get(DATA_overgrownpilgrimleap));
		valueOutput.putBoolean("Dataovergrownpilgrimnormal", this.entityData.get(DATA_overgrownpilgrimnormal));
		valueOutput.putBoolean("Dataovergrownpilgrimspit", this.entityData.get(DATA_overgrownpilgrimspit));
		valueOutput.putBoolean("Dataovergrownpilgrimspittexture", this.entityData.get(DATA_overgrownpilgrimspittexture));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// Setting through entityData both restores the value and queues it for clients, so a
		// loaded mob shows its saved texture.
		this.setTexture(valueInput.getStringOr("Texture", "overgrownpilgrim"));
		this.entityData.set(DATA_overgrownpilgrimhit, valueInput.getBooleanOr("Dataovergrownpilgrimhit", false));
		this.entityData.set(DATA_overgrownpilgrimleap, valueInput.getBooleanOr("Dataovergrownpilgrimleap", false));
		this.entityData.set(DATA_overgrownpilgrimnormal, valueInput.getBooleanOr("Dataovergrownpilgrimnormal", false));
		this.entityData.set(DATA_overgrownpilgrimspit, valueInput.getBooleanOr("Dataovergrownpilgrimspit", false));
		this.entityData.set(DATA_overgrownpilgrimspittexture, valueInput.getBooleanOr("Dataovergrownpilgrimspittexture", false));
	}

	@Override
	public void tick() {
		super.tick();
		// The AnimationState fields only affect rendering, so they are updated on the client only.
		if (this.level().isClientSide()) {
			// animateWhen starts a stopped state when its procedure returns true and stops it when
			// it returns false. Each tick the procedures therefore override any start or stop made
			// through ANIM.
			animationState0.animateWhen(OvergrownpilgrimidlePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(OvergrownpilgrimspitanimationPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(OvergrownpilgrimjumpPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	/**
	 * Gives 30 health and 0.25 speed. The 16-block follow range bounds target search, while the
	 * ranged goal fires only within 10 of those blocks.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
