/*
 * Defines a hostile mob with 120 health, 5 attack damage and a 24 block follow range, eight
 * animation states and ten synced boolean flags. The server can start or stop any state through
 * the synced ANIM integer; every code from -8 to 7 is handled. On each client tick, eight
 * condition procedures, one per state, decide whether each state keeps playing. The flags and the
 * texture name are saved and loaded with the entity, so it keeps its flag values after a reload.
 * Like the other moss mobs, it takes no fall or drowning damage, drops no experience and is never
 * despawned by distance.
 */
package quadania.entity;

import quadania.procedures.MossmotherchargePlaybackConditionProcedure;
import quadania.procedures.MossmothercocoonstartPlaybackConditionProcedure;
import quadania.procedures.MossmotherdeathPlaybackConditionProcedure;
import quadania.procedures.MossmotherflyPlaybackConditionProcedure;
import quadania.procedures.MossmotherheadbuttPlaybackConditionProcedure;
import quadania.procedures.Mossmotherroar2PlaybackConditionProcedure;
import quadania.procedures.MossmotherroarPlaybackConditionProcedure;
import quadania.procedures.MossmotherstaggerPlaybackConditionProcedure;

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

public class MossmotherEntity extends Monster {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.STRING);
	/**
	 * Every value from -8 to 7 has a case below. Anything outside that range, such as 8, changes
	 * nothing.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.INT);
	/**
	 * Each of these flags is synced to clients and has a matching write in addAdditionalSaveData
	 * and a matching read in readAdditionalSaveData. Adding a flag means adding it to
	 * defineSynchedData and to both save methods.
	 */
	public static final EntityDataAccessor<Boolean> DATA_mossmothercharge = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmothercocoon = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmothercocoonshake = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmotherdeath = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmotherheadbutt = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmotherhit = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmothernormal = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmotherroar = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmotherroar2 = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mossmotherstagger = SynchedEntityData.defineId(MossmotherEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * A state's index links three places: its start and stop cases in onSyncedDataUpdated, its
	 * line in tick and its field name. Renumbering one means renumbering all three.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	public final AnimationState animationState7 = new AnimationState();

	public MossmotherEntity(EntityType<MossmotherEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// As in SkarrstalkerEntity: n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// For example, ANIM 3 starts animationState3, which tick drives with
			// MossmotherdeathPlaybackConditionProcedure, and ANIM -4 stops it. Setting ANIM to the
			// value it already holds is not a change, so it does not restart the state.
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
		// The texture name defaults to "helmet", and readAdditionalSaveData falls back to the same
		// string, so the defined default and the loaded default agree.
		builder.define(TEXTURE, "helmet");
		builder.define(ANIM, 0);
		// All flags except the normal one start false. The defaults here should match the
		// fallbacks in readAdditionalSaveData.
		builder.define(DATA_mossmothercharge, false);
		builder.define(DATA_mossmothercocoon, false);
		builder.define(DATA_mossmothercocoonshake, false);
		builder.define(DATA_mossmotherdeath, false);
		builder.define(DATA_mossmotherheadbutt, false);
		builder.define(DATA_mossmotherhit, false);
		// The normal flag draws the body texture and nothing sets it, so it starts on.
		builder.define(DATA_mossmothernormal, true);
		builder.define(DATA_mossmotherroar, false);
		builder.define(DATA_mossmotherroar2, false);
		builder.define(DATA_mossmotherstagger, false);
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
		// The goal set is the same as the smaller moss mobs', so it chases at 1.2 times speed and
		// strolls at 0.8.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// Here mustSee is true and mustReach is false: a player has to be visible to become the
		// target, but not reachable by path.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	public SoundEvent getDeathSound() {
		// The sound is looked up by registry id on each call, and the id is the same one the other
		// moss mobs use.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:enemydeath"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Returning false skips super entirely, so these two damage types never lower health and
		// never trigger hurt effects.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		valueOutput.putString("Texture", this.getTexture());
		// The keys are "Data" plus each flag's name suffix. If a key here is renamed without
		// changing the matching read line, that flag loads its fallback on reload.
		valueOutput.putBoolean("Datamossmothercharge", this.entityData.get(DATA_mossmothercharge));
		valueOutput.putBoolean("Datamossmothercocoon", this.entityData.get(DATA_mossmothercocoon));
		valueOutput.putBoolean("Datamossmothercocoonshake", this.entityData.get(DATA_mossmothercocoonshake));
		valueOutput.putBoolean("Datamossmotherdeath", this.entityData.get(DATA_mossmotherdeath));
		valueOutput.putBoolean("Datamossmotherheadbutt", this.entityData.get(DATA_mossmotherheadbutt));
		valueOutput.putBoolean("Datamossmotherhit", this.entityData.get(DATA_mossmotherhit));
		valueOutput.putBoolean("Datamossmothernormal", this.entityData.get(DATA_mossmothernormal));
		valueOutput.putBoolean("Datamossmotherroar", this.entityData.get(DATA_mossmotherroar));
		valueOutput.putBoolean("Datamossmotherroar2", this.entityData.get(DATA_mossmotherroar2));
		valueOutput.putBoolean("Datamossmotherstagger", this.entityData.get(DATA_mossmotherstagger));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// Each read falls back to the value the flag is defined with, so a save that is missing a
		// key behaves like a fresh entity for that flag.
		this.setTexture(valueInput.getStringOr("Texture", "helmet"));
		this.entityData.set(DATA_mossmothercharge, valueInput.getBooleanOr("Datamossmothercharge", false));
		this.entityData.set(DATA_mossmothercocoon, valueInput.getBooleanOr("Datamossmothercocoon", false));
		this.entityData.set(DATA_mossmothercocoonshake, valueInput.getBooleanOr("Datamossmothercocoonshake", false));
		this.entityData.set(DATA_mossmotherdeath, valueInput.getBooleanOr("Datamossmotherdeath", false));
		this.entityData.set(DATA_mossmotherheadbutt, valueInput.getBooleanOr("Datamossmotherheadbutt", false));
		this.entityData.set(DATA_mossmotherhit, valueInput.getBooleanOr("Datamossmotherhit", false));
		// normal is the only flag whose fallback is true, which matches its defined value.
		this.entityData.set(DATA_mossmothernormal, valueInput.getBooleanOr("Datamossmothernormal", true));
		this.entityData.set(DATA_mossmotherroar, valueInput.getBooleanOr("Datamossmotherroar", false));
		this.entityData.set(DATA_mossmotherroar2, valueInput.getBooleanOr("Datamossmotherroar2", false));
		this.entityData.set(DATA_mossmotherstagger, valueInput.getBooleanOr("Datamossmotherstagger", false));
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// The eight conditions are checked in index order, each on its own, so several states
			// can play together. A state whose condition is false is stopped on that tick even if
			// ANIM has just started it.
			animationState0.animateWhen(MossmothercocoonstartPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(MossmotherroarPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState2.animateWhen(Mossmotherroar2PlaybackConditionProcedure.execute(this), this.tickCount);
			animationState3.animateWhen(MossmotherdeathPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState4.animateWhen(MossmotherstaggerPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState5.animateWhen(MossmotherchargePlaybackConditionProcedure.execute(this), this.tickCount);
			animationState6.animateWhen(MossmotherheadbuttPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState7.animateWhen(MossmotherflyPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// 120 health is sixty hearts. The follow range of 24 is wider than the 16 used by the
		// other moss mobs, so it notices targets from farther away.
		builder = builder.add(Attributes.MAX_HEALTH, 120);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 5);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		return builder;
	}
}
