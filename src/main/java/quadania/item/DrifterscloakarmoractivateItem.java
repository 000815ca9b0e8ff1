/*
 * Defines one armor material and a chestplate item built from it. Constructing a Chestplate reads
 * the static material and applies humanoid chest armor settings to the given properties. The base
 * Item constructor then receives those properties.
 */
package quadania.item;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class DrifterscloakarmoractivateItem extends Item {
	/**
	 * Defense per slot comes from the map: chestplate 6, leggings 5, boots and helmet 2. Equipping
	 * is silent, and toughness and knockback resistance are zero. Repairs accept items in the
	 * named tag, and the asset key selects the worn textures. Each Chestplate reads this field
	 * when it is constructed.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(1024,
			Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 9, BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.EMPTY), 0.0f, 0.0f, TagKey.create(Registries.ITEM, ResourceLocation.parse("hollow_knight_silkcraft:drifterscloakarmoractivate_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("hollow_knight_silkcraft:drifterscloakarmoractivate")));

	/**
	 * Private, so only nested classes can extend this type.
	 */
	private DrifterscloakarmoractivateItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Only armor piece here; humanoidArmor configures the properties for the chest slot using the
	 * shared material.
	 */
	public static class Chestplate extends DrifterscloakarmoractivateItem {
		public Chestplate(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}
}
