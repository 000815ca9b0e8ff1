// Part of the stand-in for the game (stubs/): a kind of block (only named here, by the block tags tools use).
package net.minecraft.world.level.block;

public class Block {
}
