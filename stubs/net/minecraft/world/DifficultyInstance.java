// Part of the stand-in for the game (stubs/): the local difficulty handed to a spawning mob.
package net.minecraft.world;

public class DifficultyInstance {
}
