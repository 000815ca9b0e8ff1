// Part of the stand-in for the game (stubs/): where saved values are written by name.
package net.minecraft.world.level.storage;


public interface ValueOutput {
	void putDouble(String key, double value);

	void putString(String key, String value);

	void putBoolean(String key, boolean value);
}
