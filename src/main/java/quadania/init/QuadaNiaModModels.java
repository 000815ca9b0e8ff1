package quadania.init;

import quadania.client.model.Modelskarrstalker;
import quadania.client.model.Modelbeastfly;
import quadania.client.model.Modelcaranid;
import quadania.client.model.Modelvicious_caranid;
import quadania.client.model.Modelsmelt_shoveller;
import quadania.client.model.Modelsmelt_shovellerhelmet;
import quadania.client.model.Modelflintstone_flyer;
import quadania.client.model.Modelflintstone_flyerhelmet;
import quadania.client.model.Modelsmokerock_sifter;
import quadania.client.model.Modelhardbone_hopper;
import quadania.client.model.Modelinvisibleentity;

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
		event.registerLayerDefinition(Modelbeastfly.LAYER_LOCATION, Modelbeastfly::createBodyLayer);
		event.registerLayerDefinition(Modelcaranid.LAYER_LOCATION, Modelcaranid::createBodyLayer);
		event.registerLayerDefinition(Modelvicious_caranid.LAYER_LOCATION, Modelvicious_caranid::createBodyLayer);
		event.registerLayerDefinition(Modelsmelt_shoveller.LAYER_LOCATION, Modelsmelt_shoveller::createBodyLayer);
		event.registerLayerDefinition(Modelsmelt_shovellerhelmet.LAYER_LOCATION, Modelsmelt_shovellerhelmet::createBodyLayer);
		event.registerLayerDefinition(Modelflintstone_flyer.LAYER_LOCATION, Modelflintstone_flyer::createBodyLayer);
		event.registerLayerDefinition(Modelflintstone_flyerhelmet.LAYER_LOCATION, Modelflintstone_flyerhelmet::createBodyLayer);
		event.registerLayerDefinition(Modelsmokerock_sifter.LAYER_LOCATION, Modelsmokerock_sifter::createBodyLayer);
		event.registerLayerDefinition(Modelhardbone_hopper.LAYER_LOCATION, Modelhardbone_hopper::createBodyLayer);
		event.registerLayerDefinition(Modelinvisibleentity.LAYER_LOCATION, Modelinvisibleentity::createBodyLayer);
	}
}
