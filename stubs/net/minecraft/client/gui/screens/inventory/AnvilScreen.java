// Part of the stand-in for the game (stubs/): the screen of an anvil.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class AnvilScreen extends Screen {
}
