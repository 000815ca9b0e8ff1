/*
 * Carries a Drifterscloakfloat key event from a client to the server, where only one event type
 * leads to a call. registerMessage binds TYPE and STREAM_CODEC to handleData as a serverbound
 * payload; handleData queues pressAction on the server's main thread for the sender, and
 * pressAction calls DrifterscloakfloatOnKeyReleasedProcedure when the event type is 1. pressedms
 * is sent but not read.
 */
package quadania.network;

import quadania.procedures.DrifterscloakfloatOnKeyReleasedProcedure;
import quadania.QuadaNiaMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record DrifterscloakfloatMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<DrifterscloakfloatMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(QuadaNiaMod.MODID, "key_drifterscloakfloat"));
	/**
	 * Two ints in a fixed order, eventType then pressedms; the reader must take them back in the
	 * same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DrifterscloakfloatMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DrifterscloakfloatMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new DrifterscloakfloatMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DrifterscloakfloatMessage> type() {
		return TYPE;
	}

	public static void handleData(final DrifterscloakfloatMessage message, final IPayloadContext context) {
		// Run for the sending player on the server's main thread.
		context.enqueueWork(() -> {
			pressAction(context.player(), message.eventType, message.pressedms);
		});
	}

	/**
	 * No position is read here; the release procedure needs only the player.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// A message never makes the level load the sender's chunk.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only type 1 reaches the release procedure; any other type does nothing.
		if (type == 1) {
			DrifterscloakfloatOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Version "1", registered as serverbound only, so clients send it and the server handles
		// it.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, DrifterscloakfloatMessage::handleData);
	}
}
