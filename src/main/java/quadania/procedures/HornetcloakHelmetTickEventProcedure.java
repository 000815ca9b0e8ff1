/*
 * On each helmet tick the stack's damage is reset to zero.
 */
package quadania.procedures;

import net.minecraft.world.item.ItemStack;

public class HornetcloakHelmetTickEventProcedure {

	public static void execute(ItemStack itemstack) {
		itemstack.setDamageValue(0);
	}
}
