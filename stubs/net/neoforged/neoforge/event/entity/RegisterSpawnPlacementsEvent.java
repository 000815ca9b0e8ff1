// Part of the stand-in for NeoForge (stubs/): posted on the mod bus after registration so mods set where their mobs may spawn.
package net.neoforged.neoforge.event.entity;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
}
