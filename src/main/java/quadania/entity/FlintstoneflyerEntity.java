/*
 * A flying ranged mob that RangedAttackGoal drives into performRangedAttack, which fires one
 * FlintstonethrowEntity at the target. When the mob is finalized after spawning, it creates a
 * helmet entity above itself, tags it with its own UUID under "parent_id" and adds it to the
 * level. ANIM selects among three animation states through onSyncedDataUpdated. Its texture and
 * hit flag are saved and restored, it never despawns for distance, and it ignores fall damage.
 */
package quadania.entity;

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

public class FlintstoneflyerEntity extends Monster implements RangedAttackMob {
	/**
	 * Defaults to "flintstone_flyer" and is saved under "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(FlintstoneflyerEntity.class, EntityDataSerializers.STRING);
	/**
	 * Not saved, so a reloaded mob holds the default 0.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(FlintstoneflyerEntity.class, EntityDataSerializers.INT);
	/**
	 * Saved and loaded, but not read in this class.
	 */
	public static final EntityDataAccessor<Boolean> DATA_flintstoneflyerhit = SynchedEntityData.defineId(FlintstoneflyerEntity.class, EntityDataSerializers.BOOLEAN);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	/**
	 * No experience on death; persistence keeps it from being cleared as an ordinary hostile mob.
	 */
	public FlintstoneflyerEntity(EntityType<FlintstoneflyerEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// For example, ANIM 2 starts animationState2 at the current tickCount and -3 stops it;
			// any value outside -3..2 does nothing.
			switch (this.entityData.get(ANIM)) {
				case -3 -> this.animationState2.stop();
				case -2 -> this.animationState1.stop();
				case -1 -> this.animationState0.stop();
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
			}
		}
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "flintstone_flyer");
		builder.define(ANIM, 0);
		builder.define(DATA_flintstoneflyerhit, false);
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
		// Shoots a flintstonethrow at its target every 20 ticks within 10 blocks.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.0, 20, 10f));
		// Retaliation at priority 2 wins over player targeting at 5.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// Targets the nearest visible player, reachable or not.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// It never despawns, which keeps it alongside its persistent helmet.
		return false;
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:enemydeath"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Only fall damage is blocked; drowning and everything else pass to the base handling.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// finalizeSpawn runs when the mob is first spawned, not when it is loaded from a save, so
		// each flyer creates its helmet once.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// The helmet follows the entity whose UUID it holds as parent_id, and is discarded without one.
		FlintstoneflyerhelemtEntity helmet = QuadaNiaModEntities.FLINTSTONEFLYERHELEMT.get().create(this.level(), reason);
		// The helmet is placed 1.4 blocks above the flyer's feet.
		helmet.setPos(this.getX(), this.getY() + 1.4, this.getZ());
		// The UUID is stored as a string in the helmet's persistent data, which is saved with the
		// helmet.
		helmet.getPersistentData().putString("parent_id", this.getStringUUID());
		this.level().addFreshEntity(helmet);
		// The base result is passed on unchanged.
		return retval;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataflintstoneflyerhit", this.entityData.get(DATA_flintstoneflyerhit));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// A missing key falls back to "flintstone_flyer", and a missing hit flag to false.
		this.setTexture(valueInput.getStringOr("Texture", "flintstone_flyer"));
		this.entityData.set(DATA_flintstoneflyerhit, valueInput.getBooleanOr("Dataflintstoneflyerhit", false));
	}

	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		// flval is ignored; aim, speed and damage are all fixed in FlintstonethrowEntity.shoot.
		FlintstonethrowEntity.shoot(this, target);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// 20 health; the projectile's damage comes from FlintstonethrowEntity.shoot, which does
		// not read ATTACK_DAMAGE.
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
