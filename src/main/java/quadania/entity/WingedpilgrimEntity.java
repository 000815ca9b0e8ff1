/*
 * Defines a hostile melee mob that keeps its skin name, an animation selector and one boolean flag
 * in synced entity data, saving the skin and the flag. Its goals use the standard melee reach,
 * strike back at attackers and otherwise hunt the nearest visible player, strolling and looking
 * around when idle. Only ANIM changes drive its two animation states. createAttributes feeds the
 * attribute event in the entity registry class, and init registers no spawn placement.
 */
package quadania.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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

public class WingedpilgrimEntity extends Monster {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(WingedpilgrimEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(WingedpilgrimEntity.class, EntityDataSerializers.INT);
	/**
	 * Flag synced to clients and saved under "Datawingedpilgrimhit".
	 */
	public static final EntityDataAccessor<Boolean> DATA_wingedpilgrimhit = SynchedEntityData.defineId(WingedpilgrimEntity.class, EntityDataSerializers.BOOLEAN);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * xpReward 5 makes this the only one of these four mobs that drops experience;
	 * setPersistenceRequired marks it as one the world keeps.
	 */
	public WingedpilgrimEntity(EntityType<WingedpilgrimEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// ANIM n starts animationStateN, -(n+1) stops it. No playback procedure exists for these
		// states, so ANIM alone drives them.
		if (ANIM.equals(data)) {
			// Values outside -2..1 match no case, and no tick override touches these states, so a
			// started state runs until ANIM sends its stop value.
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
		// The default skin "wingedpilgrim" is also the fallback in readAdditionalSaveData.
		builder.define(TEXTURE, "wingedpilgrim");
		builder.define(ANIM, 0);
		builder.define(DATA_wingedpilgrimhit, false);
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
		// Uses the stock reach test, unlike ViciouscaranidEntity's override. 1.2 is the chase
		// speed, and false stops it chasing a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Priority 2 ahead of the player search at 5 means an attacker is chosen over a merely
		// nearby player.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// true requires the player to be visible; FOLLOW_RANGE 16 bounds the search.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// Keys must match those read in readAdditionalSaveData; ANIM is not saved.
		valueOutput.putString("Texture", this.getTexture());
		valueOutput.putBoolean("Datawingedpilgrimhit", this.entityData.get(DATA_wingedpilgrimhit));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// Missing keys fall back to the same defaults defineSynchedData uses.
		this.setTexture(valueInput.getStringOr("Texture", "wingedpilgrim"));
		this.entityData.set(DATA_wingedpilgrimhit, valueInput.getBooleanOr("Datawingedpilgrimhit", false));
	}

	/**
	 * Empty, so no spawn placement rule is registered for this type.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	public static AttributeSupplier.Builder createAttributes() {
		// Speed 0.25 is slower than the 0.3 of the two hostile mobs above. ATTACK_DAMAGE 3 and ten
		// hearts of health make a weaker melee mob than ViciouscaranidEntity.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
