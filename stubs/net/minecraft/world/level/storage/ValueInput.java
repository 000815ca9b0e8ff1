// Part of the stand-in for the game (stubs/): where saved values are read back by name.
package net.minecraft.world.level.storage;


public interface ValueInput {
	double getDoubleOr(String key, double fallback);

	String getStringOr(String key, String fallback);

	boolean getBooleanOr(String key, boolean fallback);
}
