// Part of the stand-in for the game (stubs/): why an entity is being spawned.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	SPAWN_ITEM_USE
}
