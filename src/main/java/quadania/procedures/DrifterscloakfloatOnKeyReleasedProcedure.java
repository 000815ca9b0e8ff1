/*
 * On key release, an entity wearing the activated drifter's cloak has it swapped for a fresh base
 * drifter's cloak stack and loses slow falling. The new stack carries none of the worn stack's
 * data, and any other chest item is left untouched.
 */
package quadania.procedures;

import quadania.init.QuadaNiaModItems;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DrifterscloakfloatOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _chestLiving ? _chestLiving.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == QuadaNiaModItems.DRIFTERSCLOAKARMORACTIVATE_CHESTPLATE.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(QuadaNiaModItems.DRIFTERSCLOAKBASE_CHESTPLATE.get()));
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.SLOW_FALLING);
		}
	}
}
