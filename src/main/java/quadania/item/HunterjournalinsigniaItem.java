/*
 * Plain item type that passes its properties to Item unchanged.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class HunterjournalinsigniaItem extends Item {
	public HunterjournalinsigniaItem(Item.Properties properties) {
		super(properties);
	}
}
