/*
 * Keeps three numbers per player, silkAmount, dashcooldown and dashmode, as a data attachment
 * saved with the player, and mirrors them to that player's client. After each server player tick,
 * onPlayerTickUpdateSyncPlayerVariables lowers dashcooldown by one while it is positive and, if
 * the variables are marked dirty, sends all three values in a PlayerVariablesSyncMessage; the
 * client's handleData copies them into its own attachment. Server code that changes a value must
 * call markSyncDirty, or the client keeps the old value until something else marks the variables
 * dirty.
 */
package quadania.network;

import quadania.QuadaNiaMod;

import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class QuadaNiaModVariables {
	/**
	 * Holds the attachment type registered below; PLAYER_VARIABLES resolves only once this
	 * register has been attached to the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, QuadaNiaMod.MODID);
	// Serializable, so the variables are saved with the player.
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(RegisterPayloadHandlersEvent event) {
		// Clientbound: the server sends the message and the client handles it.
		event.registrar("1").playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Only server players are counted down and synced; the client copy changes only through
		// the values the server sends.
		if (event.getEntity() instanceof ServerPlayer player) {
			PlayerVariables vars = player.getData(PLAYER_VARIABLES);
			// The dash stays blocked until dashcooldown falls back to 0 or below; this is what lowers it.
			if (vars.dashcooldown > 0) {
				// A cooldown of 20 reaches 0 after 20 ticks, and each of those ticks sends a sync
				// because the value changed.
				vars.dashcooldown = vars.dashcooldown - 1;
				vars.markSyncDirty();
			}
			// A dirty set of variables goes to the owning client, whose HUD reads them.
			if (vars._syncDirty) {
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(vars));
				// Cleared after sending, so a player whose values did not change costs no packet.
				vars._syncDirty = false;
			}
		}
	}

	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Neither saved nor sent; it only records that the server copy changed since the last
		 * sync, and stays package-private so the tick handler can clear it.
		 */
		boolean _syncDirty = false;
		public double silkAmount = 0;
		public double dashcooldown = 0;
		public double dashmode = 0;

		@Override
		public void serialize(ValueOutput output) {
			output.putDouble("silkAmount", silkAmount);
			output.putDouble("dashcooldown", dashcooldown);
			output.putDouble("dashmode", dashmode);
		}

		@Override
		public void deserialize(ValueInput input) {
			// A save that lacks one of these keys loads that value as 0.
			silkAmount = input.getDoubleOr("silkAmount", 0);
			dashcooldown = input.getDoubleOr("dashcooldown", 0);
			dashmode = input.getDoubleOr("dashmode", 0);
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(QuadaNiaMod.MODID, "player_variables_sync"));
		/**
		 * Three doubles, 24 bytes, in the fixed order silkAmount, dashcooldown, dashmode; the
		 * reader below keeps the same order.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeDouble(message.data.silkAmount);
			buffer.writeDouble(message.data.dashcooldown);
			buffer.writeDouble(message.data.dashmode);
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decoding fills a fresh PlayerVariables instead of the player's attachment;
			// handleData copies the values in later, on the main thread.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.silkAmount = buffer.readDouble();
			message.data.dashcooldown = buffer.readDouble();
			message.data.dashmode = buffer.readDouble();
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Copied into the local player's variables on the client's main thread.
			context.enqueueWork(() -> {
				// Only the three values are copied, so the client copy's _syncDirty flag is never
				// set by a sync.
				PlayerVariables vars = context.player().getData(PLAYER_VARIABLES);
				vars.silkAmount = message.data.silkAmount;
				vars.dashcooldown = message.data.dashcooldown;
				vars.dashmode = message.data.dashmode;
			});
		}
	}
}
