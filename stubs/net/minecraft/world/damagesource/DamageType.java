// Part of the stand-in for the game (stubs/): a kind of damage, named by the message id of its death message.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
