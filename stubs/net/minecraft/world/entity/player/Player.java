// Part of the stand-in for the game (stubs/): a player, on either side.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final String name;

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected Player(Level level, String name) {
		super((EntityType) EntityType.PLAYER, level);
		this.name = name;
	}

	public String getScoreboardName() {
		return name;
	}

	public GameProfile getGameProfile() {
		return new GameProfile(getUUID(), name);
	}

	{
		// Every player reaches for entities at the game's default range.
		getAttributes().add(Attributes.ENTITY_INTERACTION_RANGE);
	}

	/** The items a player holds and wears tick with it; a player's tick, on either side, ends with PlayerTickEvent.Post. */
	@Override
	public void tick() {
		super.tick();
		for (EquipmentSlot slot : EquipmentSlot.values())
			getItemBySlot(slot).inventoryTick(level(), this, slot);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	private final Abilities abilities = new Abilities();

	public Abilities getAbilities() {
		return abilities;
	}
}
