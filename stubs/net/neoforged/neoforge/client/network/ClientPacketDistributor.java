// Part of the stand-in for NeoForge (stubs/): sends a payload from the client to its server. No wire: the payload is
// written by its codec, read back, and handed to the server's registered handler on the server thread.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import standin.Launcher;

public final class ClientPacketDistributor {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void sendToServer(CustomPacketPayload payload) {
		PayloadRegistrar.Registration registration = PayloadRegistrar.TO_SERVER.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered to be sent to the server");
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registration.codec().encode(buffer, payload);
		CustomPacketPayload received = (CustomPacketPayload) registration.codec().decode(buffer);
		// The one server here is the launcher's, and the sender there is the server player.
		Launcher launcher = Launcher.get();
		Player sender = launcher.serverPlayer;
		launcher.server(() -> registration.handler().handle(received, new IPayloadContext() {
			@Override
			public Player player() {
				return sender;
			}

			@Override
			public void enqueueWork(Runnable work) {
				work.run();
			}
		}));
	}
}
