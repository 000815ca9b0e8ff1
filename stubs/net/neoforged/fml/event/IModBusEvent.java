// Part of the stand-in for the loader (stubs/): marks events that fire on the mod bus rather than the game bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
