/*
 * A plain item whose only setup is the properties it receives.
 */
package quadania.item;

import net.minecraft.world.item.Item;

public class RosarynecklaceItem extends Item {
	public RosarynecklaceItem(Item.Properties properties) {
		super(properties);
	}
}
