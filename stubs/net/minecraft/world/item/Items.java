// Part of the stand-in for the game (stubs/): the game's own items that the mod names.
package net.minecraft.world.item;


public final class Items {
	public static final Item NAME_TAG = new Item(new Item.Properties());
	public static final Item BONE = new Item(new Item.Properties());
	public static final Item IRON_SWORD = new Item(new Item.Properties());
	public static final Item SLIME_BALL = new Item(new Item.Properties());
	public static final Item FLINT = new Item(new Item.Properties());
}
