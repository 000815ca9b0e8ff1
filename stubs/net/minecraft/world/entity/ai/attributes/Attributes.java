// Part of the stand-in for the game (stubs/): the attributes the mod's creatures use.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
	public static final Attribute ARMOR = new Attribute("armor", 0);
	public static final Attribute ATTACK_DAMAGE = new Attribute("attack_damage", 2);
	/** How far a player reaches to hit or use an entity, in blocks. */
	public static final Attribute ENTITY_INTERACTION_RANGE = new Attribute("entity_interaction_range", 3.0);
	public static final Attribute FLYING_SPEED = new Attribute("flying_speed", 0.4);
	public static final Attribute FOLLOW_RANGE = new Attribute("follow_range", 32);
	public static final Attribute MAX_HEALTH = new Attribute("max_health", 20);
	public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.7);
	public static final Attribute STEP_HEIGHT = new Attribute("step_height", 0.6);
}
