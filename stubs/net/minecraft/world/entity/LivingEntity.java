// Part of the stand-in for the game (stubs/): an entity with health.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
	private float health = 20;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	// Built from the attributes registered for this entity's type; a fresh entity starts at full health.
	private final AttributeMap attributes = createAttributeMap();
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private float yHeadRot, yBodyRot;
	/** Ticks left of the hurt flash; set on each hurt, counted down each tick. */
	public int hurtTime;
	private static final int HURT_DURATION = 10;
	/** How far this entity has walked, which drives walking animations. */
	public float walkDist;

	private AttributeMap createAttributeMap() {
		AttributeMap map = new AttributeMap(DefaultAttributes.getSupplier(getType()));
		if (map.hasAttribute(Attributes.MAX_HEALTH))
			health = (float) map.getInstance(Attributes.MAX_HEALTH).getValue();
		return map;
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		AttributeInstance instance = attributes.getInstance(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.getValue();
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	/**
	 * Damage on the server: LivingDamageEvent.Pre is posted on the game bus, then health drops by the
	 * amount and the attacker is remembered.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive())
			return false;
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount));
		setHealth(Math.max(0, health - amount));
		hurtTime = HURT_DURATION;
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
		}
		return true;
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	public void setYBodyRot(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
	}
}
