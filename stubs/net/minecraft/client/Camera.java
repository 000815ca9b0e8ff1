// Part of the stand-in for the game (stubs/): the client camera, whose detached flag the mod's accessor sets.
package net.minecraft.client;

public class Camera {
	private boolean detached;
}
