/*
 * A plain item with nothing of its own beyond given properties.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class ShardbundleItem extends Item {
	public ShardbundleItem(Item.Properties properties) {
		super(properties);
	}
}
