/*
 * Defines a two-piece armour set, a helmet and a chestplate, that both take their stats from one
 * static armour material: durability 1024, enchantability 9, no toughness or knockback resistance,
 * and defense 2 on the helmet and 6 on the chestplate. Only the helmet adds behaviour: while a
 * player wears it, every inventory tick hands its stack to the helmet tick procedure.
 */
package quadania.item;

import quadania.procedures.HornetcloakHelmetTickEventProcedure;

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

public abstract class HornetcloakItem extends Item {
	/**
	 * One material shared by the helmet and the chestplate, with the same values as the drifter's
	 * cloaks. Repair items come from an item tag.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(1024,
			Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 9, BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.EMPTY), 0.0f, 0.0f, TagKey.create(Registries.ITEM, ResourceLocation.parse("hollow_knight_silkcraft:hornetcloak_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("hollow_knight_silkcraft:hornetcloak")));

	/**
	 * Private, so the nested Helmet and Chestplate are the only subclasses, and both can still
	 * call it.
	 */
	private HornetcloakItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends HornetcloakItem {
		public Helmet(Item.Properties properties) {
			// humanoidArmor reads the helmet's defense of 2 from the shared material's map and
			// fits the item to the head slot.
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// Only while a player wears it, not while it is held or carried.
			if (entity instanceof Player player && (equipmentSlot != null && equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR)) {
				// Only the worn stack is passed on; the player, world and slot are not.
				HornetcloakHelmetTickEventProcedure.execute(itemstack);
			}
		}
	}

	public static class Chestplate extends HornetcloakItem {
		public Chestplate(Item.Properties properties) {
			// Takes the chestplate's defense of 6; with no tick override it adds nothing beyond
			// its armour stats.
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}
}
