// Part of the stand-in for the game (stubs/): a screen the client opens over the level.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
