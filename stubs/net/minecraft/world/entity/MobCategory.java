// Part of the stand-in for the game (stubs/): the spawn group a kind of entity belongs to.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}
