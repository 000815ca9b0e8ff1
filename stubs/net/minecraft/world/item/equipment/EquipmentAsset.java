// Part of the stand-in for the game (stubs/): the look an equippable item takes when worn (its key names it).
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
