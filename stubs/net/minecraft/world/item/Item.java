// Part of the stand-in for the game (stubs/): a kind of item, with the properties it was made with.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class Item {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public int getDefaultMaxStackSize() {
		return properties.maxStackSize;
	}

	public static class Properties {
		int maxStackSize = 64;

		public Properties stacksTo(int size) {
			this.maxStackSize = size;
			return this;
		}

		int maxDamage;
		JukeboxPlayable jukeboxPlayable;

		/** A durable item wears out after this much damage, and never stacks. */
		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			return stacksTo(1);
		}

		/** Armour lasts its material's durability times its piece's share; its defense is not rebuilt. */
		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			return durability(type.getDurability(material.durability()));
		}

		/** A sword lasts its material's durability; its damage and speed are not rebuilt. */
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			return durability(material.durability());
		}

		boolean fireResistant;

		/** Its dropped stack does not burn. */
		public Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}

		public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
			this.jukeboxPlayable = new JukeboxPlayable(song);
			return this;
		}
	}

	public int getMaxDamage() {
		return properties.maxDamage;
	}

	@Nullable
	JukeboxPlayable jukeboxPlayable() {
		return properties.jukeboxPlayable;
	}

	/** Each server tick for a stack a player holds or wears; the slot is where it sits. */
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}
}
