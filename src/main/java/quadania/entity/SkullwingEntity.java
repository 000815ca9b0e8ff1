/*
 * Defines a hostile monster that never despawns, ignores fall and drowning damage, melee-attacks
 * players and plays one client-side animation. Server and client share four synced data entries: a
 * texture name, an animation index and two flags. The texture and the flags are also written to
 * the save and read back, but the animation index is not, so it returns to its defined 0 after a
 * reload. On first spawn a spawn procedure runs after the vanilla setup, and on each client tick a
 * playback condition decides whether animationState0 runs.
 */
package quadania.entity;

import quadania.procedures.SkullwingOnInitialEntitySpawnProcedure;
import quadania.procedures.SkullwingflyPlaybackConditionProcedure;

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

public class SkullwingEntity extends Monster {
	/**
	 * Each accessor needs a default in defineSynchedData before get or set can use it, so adding
	 * one here also means adding its define line.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SkullwingEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SkullwingEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_skullwinghit = SynchedEntityData.defineId(SkullwingEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_skullwingskull = SynchedEntityData.defineId(SkullwingEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * This is the only animation state, and both ANIM changes and the per-tick condition in tick
	 * start or stop it.
	 */
	public final AnimationState animationState0 = new AnimationState();

	public SkullwingEntity(EntityType<SkullwingEntity> type, Level world) {
		super(type, world);
		// It drops no experience, and persistence together with removeWhenFarAway returning false
		// keeps it from despawning when players move away.
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n of 0 or more starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// Values that match no case, such as 1 or -2, leave the state unchanged.
			switch (this.entityData.get(ANIM)) {
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
			}
		}
		// The base class is called after the switch, so it still handles its own synced keys.
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "helmet");
		builder.define(ANIM, 0);
		builder.define(DATA_skullwinghit, false);
		builder.define(DATA_skullwingskull, false);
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
		// Lower numbers win in the goal selector, so attacking at 1 preempts strolling and
		// looking. The mob chases at speed 1.2 and does not keep following a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			protected boolean canPerformAttack(LivingEntity entity) {
				// The reach test compares squared distance with the mob's own width squared plus
				// the target's plain width. With widths 1.0 and 0.6 the limit is 1.6, so hits land
				// within about 1.26 blocks, and only once the cooldown has elapsed and the target
				// is visible.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Target goals are ranked among themselves, so striking back at an attacker at 2 comes
		// before seeking the nearest player at 5. That search needs sight (true) but not a
		// reachable path (false).
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	public SoundEvent getDeathSound() {
		// The sound is looked up in the registry by its fixed id on every call; it is not held in
		// a field.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:enemydeath"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Returning false before super means fall and drowning damage never lower health or set
		// off hurt reactions.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The vanilla spawn setup runs first and the spawn procedure second, and the group data
		// from super is returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		SkullwingOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// These keys must match those in readAdditionalSaveData exactly; otherwise the saved
		// values are replaced by defaults on load.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataskullwinghit", this.entityData.get(DATA_skullwinghit));
		valueOutput.putBoolean("Dataskullwingskull", this.entityData.get(DATA_skullwingskull));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// A missing key, as in a save written without this data, falls back to the same default
		// that defineSynchedData uses.
		this.setTexture(valueInput.getStringOr("Texture", "helmet"));
		this.entityData.set(DATA_skullwinghit, valueInput.getBooleanOr("Dataskullwinghit", false));
		this.entityData.set(DATA_skullwingskull, valueInput.getBooleanOr("Dataskullwingskull", false));
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// animateWhen starts the state when the condition is true and stops it while it is
			// false. Because this runs on every client tick, it overrides any start or stop that
			// arrived through ANIM.
			animationState0.animateWhen(SkullwingflyPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Starts from the base mob attributes and sets speed 0.3, health 10 and attack 3. The follow
	 * range of 16 limits how far the player-target goal searches.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
