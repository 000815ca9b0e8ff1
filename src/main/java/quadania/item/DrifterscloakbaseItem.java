/*
 * Defines a cloak worn in the chest slot that takes its armour values from one shared material.
 * Each inventory tick while a player wears it, it passes the wearer and the wearer's position to a
 * procedure. The abstract base holds the material, and its nested Chestplate sets the armour type
 * and holds the tick hook.
 */
package quadania.item;

import quadania.procedures.DrifterscloakbaseChestplateTickEventProcedure;

import javax.annotation.Nullable;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class DrifterscloakbaseItem extends Item {
	/**
	 * The same values as the activated cloak's material, under this cloak's own repair tag and
	 * equipment asset.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(1024,
			Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 9, BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.EMPTY), 0.0f, 0.0f, TagKey.create(Registries.ITEM, ResourceLocation.parse("hollow_knight_silkcraft:drifterscloakbase_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("hollow_knight_silkcraft:drifterscloakbase")));

	/**
	 * Private, so only the nested piece classes can extend it.
	 */
	private DrifterscloakbaseItem(Item.Properties properties) {
		super(properties);
	}

	public static class Chestplate extends DrifterscloakbaseItem {
		public Chestplate(Item.Properties properties) {
			// humanoidArmor builds the stats from ARMOR_MATERIAL's chestplate entry, giving 6
			// defence with 0 toughness and 0 knockback resistance. Durability is the chestplate's
			// unit times the material base: 16 × 1024 = 16384.
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}

		/**
		 * The level passed in is a ServerLevel, so this hook and the procedure it calls run on the
		 * server side only.
		 */
		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// Only while a player wears it, not while it is held or carried.
			if (entity instanceof Player player && (equipmentSlot != null && equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR)) {
				DrifterscloakbaseChestplateTickEventProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
			}
		}
	}
}
