/*
 * A plain item, built only from the properties passed to it.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class RosarystringItem extends Item {
	public RosarystringItem(Item.Properties properties) {
		super(properties);
	}
}
