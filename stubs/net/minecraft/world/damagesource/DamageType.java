// Part of the stand-in for the game (stubs/): a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
