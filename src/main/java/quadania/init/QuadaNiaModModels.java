package quadania.init;

import quadania.client.model.Modelskarrstalker;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client only, like the renderers. Every renderer bakes its model from the layer registered here,
 * so a model missing from this list cannot be drawn.
 */
@EventBusSubscriber(Dist.CLIENT)
public class QuadaNiaModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelskarrstalker.LAYER_LOCATION, Modelskarrstalker::createBodyLayer);
	}
}
