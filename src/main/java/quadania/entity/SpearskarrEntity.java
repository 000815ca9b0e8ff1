/*
 * Defines a hostile mob that attacks from range and keeps its skin name, an animation selector and
 * five boolean flags in synced entity data, saving the skin and the flags to disk. On the server
 * its goals fire spears at a target, strike back at whatever hurt it and otherwise hunt the
 * nearest visible player, strolling and looking around when idle. On the client, two paths drive
 * the six AnimationState fields: each ANIM change starts or stops one of them, and every client
 * tick five playback procedures decide whether states 0 to 4 run. createAttributes supplies base
 * stats to the entity registry class, and init registers no spawn placement.
 */
package quadania.entity;

import quadania.procedures.SpearskarrdiveendPlaybackConditionProcedure;
import quadania.procedures.SpearskarrdiveloopPlaybackConditionProcedure;
import quadania.procedures.SpearskarrdivestartPlaybackConditionProcedure;
import quadania.procedures.SpearskarrdoubleslashPlaybackConditionProcedure;
import quadania.procedures.SpearskarrflyPlaybackConditionProcedure;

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

/**
 * Implementing RangedAttackMob is what lets RangedAttackGoal call performRangedAttack on this mob.
 */
public class SpearskarrEntity extends Monster implements RangedAttackMob {
	/**
	 * Skin name synced to clients; its default is set in defineSynchedData and it persists under
	 * the "Texture" save key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SpearskarrEntity.class, EntityDataSerializers.STRING);
	/**
	 * Animation selector read only in onSyncedDataUpdated; the cases handled run from -6 to 5.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SpearskarrEntity.class, EntityDataSerializers.INT);
	/**
	 * Flags held in synced data so a change made on the server reaches clients; each is saved and
	 * restored under its own key.
	 */
	public static final EntityDataAccessor<Boolean> DATA_spearskarrdiveend = SynchedEntityData.defineId(SpearskarrEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_spearskarrdiveloop = SynchedEntityData.defineId(SpearskarrEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_spearskarrdivestart = SynchedEntityData.defineId(SpearskarrEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_spearskarrdoubleslash = SynchedEntityData.defineId(SpearskarrEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_spearskarrhit = SynchedEntityData.defineId(SpearskarrEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Index N here matches ANIM value N. tick() also drives states 0 to 4 on every client tick,
	 * while state 5 answers only to ANIM.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();

	/**
	 * xpReward 0 means no experience drops on death, and setPersistenceRequired marks the mob as
	 * one the world keeps.
	 */
	public SpearskarrEntity(EntityType<SpearskarrEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// As for the stalker: n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// A value outside -6..5 matches no case and leaves every state unchanged.
			switch (this.entityData.get(ANIM)) {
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
			}
		}
		// super is still called so the base class reacts to changes in its own data keys.
		super.onSyncedDataUpdated(data);
	}

	/**
	 * Each accessor declared above needs a define call here before it can be read or set.
	 */
	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// The inherited keys must be defined first, so super comes before the mod's own entries.
		super.defineSynchedData(builder);
		// These defaults match the fallbacks in readAdditionalSaveData, so a save with a key
		// missing restores the state of a freshly spawned mob.
		builder.define(TEXTURE, "spearskarr");
		builder.define(ANIM, 0);
		builder.define(DATA_spearskarrdiveend, false);
		builder.define(DATA_spearskarrdiveloop, false);
		builder.define(DATA_spearskarrdivestart, false);
		builder.define(DATA_spearskarrdoubleslash, false);
		builder.define(DATA_spearskarrhit, false);
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	/**
	 * Lower numbers run first, and goalSelector and targetSelector keep separate lists, so target
	 * choice (2 and 5) runs alongside movement and attack (1, 3 and 4).
	 */
	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Throws a bone spear every 2 seconds at a target within 12 blocks.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.0, 40, 12f));
		// Priority 2 ahead of the player search at 5 means the mob turns on whatever hurt it even
		// while a player is near.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// true requires the player to be visible, false drops the need for a reachable path.
		// FOLLOW_RANGE 20 bounds the search, wider than the 12-block firing radius, so a player 15
		// blocks away is targeted and approached before spears fly.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	/**
	 * The power argument from RangedAttackGoal is dropped; BonespearEntity.shoot receives only the
	 * shooter and the target.
	 */
	@Override
	public void performRangedAttack(LivingEntity target, float power) {
		BonespearEntity.shoot(this, target);
	}

	/**
	 * Always false, so distance from players is never a reason to despawn this mob.
	 */
	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Keys written here must match those read in readAdditionalSaveData character for character.
	 * ANIM is not saved, so a reloaded mob starts with ANIM at its default 0.
	 */
	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataspearskarrdiveend", this.entityData.get(DATA_spearskarrdiveend));
		valueOutput.putBoolean("Dataspearskarrdiveloop", this.entityData.get(DATA_spearskarrdiveloop));
		valueOutput.putBoolean("Dataspearskarrdivestart", this.entityData.get(DATA_spearskarrdivestart));
		valueOutput.putBoolean("Dataspearskarrdoubleslash", this.entityData.get(DATA_spearskarrdoubleslash));
		valueOutput.putBoolean("Dataspearskarrhit", this.entityData.get(DATA_spearskarrhit));
	}

	/**
	 * A missing key falls back to the same value defineSynchedData uses. Setting the synced values
	 * here also marks them for sending to clients that track the entity.
	 */
	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		this.setTexture(valueInput.getStringOr("Texture", "spearskarr"));
		this.entityData.set(DATA_spearskarrdiveend, valueInput.getBooleanOr("Dataspearskarrdiveend", false));
		this.entityData.set(DATA_spearskarrdiveloop, valueInput.getBooleanOr("Dataspearskarrdiveloop", false));
		this.entityData.set(DATA_spearskarrdivestart, valueInput.getBooleanOr("Dataspearskarrdivestart", false));
		this.entityData.set(DATA_spearskarrdoubleslash, valueInput.getBooleanOr("Dataspearskarrdoubleslash", false));
		this.entityData.set(DATA_spearskarrhit, valueInput.getBooleanOr("Dataspearskarrhit", false));
	}

	/**
	 * super.tick runs movement and AI first; the block below only touches visual animation state,
	 * so it is limited to the client.
	 */
	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// animateWhen starts the state when the procedure returns true and stops it when
			// false, so for states 0 to 4 this overrides whatever ANIM last did. For example, ANIM
			// set to 3 starts animationState3, but if the fly procedure returns false on the next
			// client tick, the state stops again.
			animationState0.animateWhen(SpearskarrdivestartPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(SpearskarrdiveloopPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(SpearskarrdiveendPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState3.animateWhen(SpearskarrflyPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState4.animateWhen(SpearskarrdoubleslashPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	/**
	 * Empty, so no spawn placement rule is registered for this type, although
	 * QuadaNiaModEntities.init still calls it.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attribute set and adds each value; registerAttributes in the
		// entity registry class builds the result. MAX_HEALTH 24 is twelve hearts, and STEP_HEIGHT
		// 0.6 lets it walk up slabs but not full blocks.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 24);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 20);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
