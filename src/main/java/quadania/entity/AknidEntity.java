/*
 * Defines a hostile mob that is kept from despawning, fights players in melee and takes no fall or
 * drowning damage. Three synced values reach the client: a texture name, an animation code handled
 * in onSyncedDataUpdated, and a hit flag; the texture and flag are saved, the code is not.
 * Procedures called from baseTick and finalizeSpawn supply its per-tick behavior and spawn setup,
 * and on the client two playback-condition procedures decide each tick whether its two animations
 * run.
 */
package quadania.entity;

import quadania.procedures.AknidOnEntityTickUpdateProcedure;
import quadania.procedures.AknidOnInitialEntitySpawnProcedure;
import quadania.procedures.AknidchargePlaybackConditionProcedure;
import quadania.procedures.AknidflyPlaybackConditionProcedure;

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

public class AknidEntity extends Monster {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(AknidEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(AknidEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_aknidhit = SynchedEntityData.defineId(AknidEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Client-side playback states for the model, started and stopped both by ANIM changes and by
	 * the per-tick playback conditions.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	public AknidEntity(EntityType<AknidEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		// Marks the mob persistent so it is not despawned; removeWhenFarAway returning false
		// covers the distance check as well.
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// As in SkarrstalkerEntity: n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// Codes outside -2 to 1 match no case and change nothing. Entity data fires this
			// callback only when a value changes, so writing 0 twice in a row does not restart
			// animationState0; another value must be written in between.
			switch (this.entityData.get(ANIM)) {
				case -2 -> this.animationState1.stop();
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
			}
		}
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Keys must be defined here, after super, before anything reads or writes them;
		// readAdditionalSaveData falls back to these same defaults.
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "aknid");
		builder.define(ANIM, 0);
		builder.define(DATA_aknidhit, false);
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
		// Lower numbers take precedence when goals compete; the melee goal chases at 1.2 times
		// base speed.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// Picks the nearest visible player; the false flag means the player need not be reachable.
		// Retaliation through HurtByTargetGoal at priority 2 outranks it.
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
		// Returning false rejects fall and drowning damage outright; all other sources go to the
		// inherited handling.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// Super runs first so base spawn setup is done before the procedure adjusts this entity;
		// the group data is returned unchanged. This runs on spawn, not when a saved mob loads.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		AknidOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// ANIM is not written, so a reloaded mob holds its default code 0.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataaknidhit", this.entityData.get(DATA_aknidhit));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		this.setTexture(valueInput.getStringOr("Texture", "aknid"));
		this.entityData.set(DATA_aknidhit, valueInput.getBooleanOr("Dataaknidhit", false));
	}

	@Override
	public void tick() {
		super.tick();
		// Animation states matter only for rendering, so they update only on the client.
		// animateWhen starts a state while its condition holds and stops it otherwise, so a state
		// started through ANIM stops on the next tick if its condition is false.
		if (this.level().isClientSide()) {
			animationState0.animateWhen(AknidflyPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(AknidchargePlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs each tick on client and server alike, after the inherited base tick, with the mob's
		// current position.
		AknidOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// 16 health is eight hearts; follow range sets how many blocks away it looks for targets.
		builder = builder.add(Attributes.MAX_HEALTH, 16);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		// Its procedures read and write the flying speed.
		builder = builder.add(Attributes.FLYING_SPEED, 0.2);
		return builder;
	}
}
