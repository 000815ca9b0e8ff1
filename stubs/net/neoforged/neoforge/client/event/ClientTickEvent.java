// Part of the stand-in for NeoForge (stubs/): posted on the game bus around each client tick.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event {
	/** After the client's own tick. */
	public static class Post extends ClientTickEvent {
	}
}
