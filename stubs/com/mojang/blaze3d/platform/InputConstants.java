// Part of the stand-in for the game (stubs/): the codes of the keyboard keys a key mapping can default to.
package com.mojang.blaze3d.platform;

public final class InputConstants {
	public static final int KEY_G = 71;
	public static final int KEY_R = 82;
}
