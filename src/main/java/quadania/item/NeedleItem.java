package quadania.item;

import quadania.procedures.NeedleToolInHandTickProcedure;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class NeedleItem extends Item {
	/**
	 * Iron tier, durability 1024 and enchantability 9, like the cloaks. Repair items come from an
	 * item tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 1024, 4f, 0, 9, TagKey.create(Registries.ITEM, ResourceLocation.parse("hollow_knight_silkcraft:needle_repair_items")));

	public NeedleItem(Item.Properties properties) {
		// Damage and speed are offsets from the player's own base of 1 damage and 4 attacks a second.
		super(properties.sword(TOOL_MATERIAL, 4f, -2.4f));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Only while held in the main hand.
		if (equipmentSlot == EquipmentSlot.MAINHAND)
			NeedleToolInHandTickProcedure.execute(entity);
	}
}
