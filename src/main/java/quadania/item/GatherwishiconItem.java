/*
 * Plain item type that passes its properties to Item unchanged.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class GatherwishiconItem extends Item {
	public GatherwishiconItem(Item.Properties properties) {
		super(properties);
	}
}
