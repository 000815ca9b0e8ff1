/*
 * Carries a dash key event from a client to the server and runs the dash there. registerMessage
 * binds TYPE and STREAM_CODEC to handleData as a serverbound payload; handleData queues
 * pressAction on the server's main thread for the sending player, and pressAction calls
 * ActivatedashOnKeyPressedProcedure only when the event type is 0. The pressedms value travels
 * with every message, but pressAction does not read it.
 */
package quadania.network;

import quadania.procedures.ActivatedashOnKeyPressedProcedure;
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
public record ActivatedashMessage(int eventType, int pressedms) implements CustomPacketPayload {
	/**
	 * Both sides match this payload to its codec and handler by this id in the mod's namespace.
	 */
	public static final Type<ActivatedashMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(QuadaNiaMod.MODID, "key_activatedash"));
	/**
	 * Two ints, written and read in the same order; if the two sides disagreed on the order,
	 * eventType and pressedms would swap.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ActivatedashMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ActivatedashMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ActivatedashMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ActivatedashMessage> type() {
		return TYPE;
	}

	public static void handleData(final ActivatedashMessage message, final IPayloadContext context) {
		// Run for the sending player on the server's main thread.
		context.enqueueWork(() -> {
			pressAction(context.player(), message.eventType, message.pressedms);
		});
	}

	/**
	 * The position is read when the queued work runs on the server, not when the key was pressed
	 * on the client.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// A message never makes the level load the sender's chunk.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only type 0 starts a dash; every other type is dropped without effect.
		if (type == 0) {
			ActivatedashOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registrar version "1"; playToServer means this payload is only accepted travelling from
		// client to server.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, ActivatedashMessage::handleData);
	}
}
