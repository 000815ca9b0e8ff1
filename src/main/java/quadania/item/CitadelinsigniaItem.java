/*
 * Plain item type that passes its properties to Item unchanged.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class CitadelinsigniaItem extends Item {
	public CitadelinsigniaItem(Item.Properties properties) {
		super(properties);
	}
}
