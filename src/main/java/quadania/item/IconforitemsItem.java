/*
 * Plain item type that passes its properties to Item unchanged.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class IconforitemsItem extends Item {
	public IconforitemsItem(Item.Properties properties) {
		super(properties);
	}
}
