/*
 * Item whose stacks hold at most 99, applied after the caller's properties.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class RosariesItem extends Item {
	public RosariesItem(Item.Properties properties) {
		super(properties.stacksTo(99));
	}
}
