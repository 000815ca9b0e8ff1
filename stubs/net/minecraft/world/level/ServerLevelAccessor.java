// Part of the stand-in for the game (stubs/): a level seen from the server, as spawning mobs are given it.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
