// Part of the stand-in for the game (stubs/): the server's side of a player.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/** The connection the server talks to this player through. */
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
}
