/*
 * A companion mob with no goals of its own, kept alive next to a flyer by an update procedure that
 * runs on every base tick with its level, position and self. On the client, each tick, a
 * playback-condition procedure decides whether animationState1 plays. Like the other mobs it keeps
 * its texture and an attack flag in synced data, saves both, ignores fall damage and never
 * despawns for distance.
 */
package quadania.entity;

import quadania.procedures.FlintstoneflyerhelemtOnEntityTickUpdateProcedure;
import quadania.procedures.FlintstoneflyerhelemtattackPlaybackConditionProcedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class FlintstoneflyerhelemtEntity extends Monster {
	/**
	 * Defaults to "flintstone_flyerhelmet" and is saved under "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(FlintstoneflyerhelemtEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(FlintstoneflyerhelemtEntity.class, EntityDataSerializers.INT);
	/**
	 * Saved and restored; nothing in this class reads it, so any use lies with the procedures.
	 */
	public static final EntityDataAccessor<Boolean> DATA_flintstoneflyerattack = SynchedEntityData.defineId(FlintstoneflyerhelemtEntity.class, EntityDataSerializers.BOOLEAN);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	public FlintstoneflyerhelemtEntity(EntityType<FlintstoneflyerhelemtEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n starts animationStateN, -(n+1) stops it.
		if (ANIM.equals(data)) {
			// ANIM can start animationState1 (1), but on the client the per-tick animateWhen in
			// tick decides it again on the next tick.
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
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "flintstone_flyerhelmet");
		builder.define(ANIM, 0);
		builder.define(DATA_flintstoneflyerattack, false);
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Only fall damage is ignored.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Dataflintstoneflyerattack", this.entityData.get(DATA_flintstoneflyerattack));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// A missing key falls back to "flintstone_flyerhelmet", and a missing flag to false.
		this.setTexture(valueInput.getStringOr("Texture", "flintstone_flyerhelmet"));
		this.entityData.set(DATA_flintstoneflyerattack, valueInput.getBooleanOr("Dataflintstoneflyerattack", false));
	}

	@Override
	public void tick() {
		super.tick();
		// animateWhen starts the state if it is stopped and the condition holds, and stops it
		// otherwise, so the condition procedure alone controls animationState1 after each client
		// tick.
		if (this.level().isClientSide()) {
			animationState1.animateWhen(FlintstoneflyerhelemtattackPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs on both sides, so the update procedure gets client and server levels alike
		// and must handle both.
		FlintstoneflyerhelemtOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	public static AttributeSupplier.Builder createAttributes() {
		// 10 health; no attack damage or follow range is added beyond what the base mob attributes
		// provide.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		return builder;
	}
}
