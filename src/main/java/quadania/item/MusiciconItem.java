/*
 * Plain item type that passes its properties to Item unchanged.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class MusiciconItem extends Item {
	public MusiciconItem(Item.Properties properties) {
		super(properties);
	}
}
