/*
 * A plain item with no behaviour beyond the properties passed in.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class FrayedrosarystringItem extends Item {
	public FrayedrosarystringItem(Item.Properties properties) {
		super(properties);
	}
}
