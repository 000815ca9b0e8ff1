package quadania.init;

import quadania.network.ActivatedashMessage;
import quadania.network.DrifterscloakfloatMessage;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class QuadaNiaModKeyMappings {
	public static final KeyMapping ACTIVATEDASH = new KeyMapping("key.hollow_knight_silkcraft.activatedash", InputConstants.KEY_R, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// The dash acts on the press. It also runs here on the client, since the player's motion is
			// set on its own side.
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new ActivatedashMessage(0, 0));
				ActivatedashMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DRIFTERSCLOAKFLOAT = new KeyMapping("key.hollow_knight_silkcraft.drifterscloakfloat", InputConstants.KEY_G, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// The float acts on the release.
			if (isDownOld != isDown && !isDown) {
				ClientPacketDistributor.sendToServer(new DrifterscloakfloatMessage(1, 0));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ACTIVATEDASH);
		event.register(DRIFTERSCLOAKFLOAT);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		// The presses are handled in setDown, so the counted clicks are only drained here.
		ACTIVATEDASH.consumeClick();
		DRIFTERSCLOAKFLOAT.consumeClick();
	}
}
