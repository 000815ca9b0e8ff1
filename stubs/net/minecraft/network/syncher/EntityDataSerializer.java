// Part of the stand-in for the game (stubs/): how one kind of synched value is copied.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
