// Part of the stand-in for the game (stubs/): yes, no, or leave it to the default.
package net.minecraft.util;

public enum TriState {
	TRUE, DEFAULT, FALSE
}
