package quadania.init;

import quadania.client.model.ModelSkarrlid;
import quadania.client.model.ModelSkarrwing;
import quadania.client.model.Modelskarrgard;
import quadania.client.model.Modelskarrscout;
import quadania.client.model.Modelskarrstalker;
import quadania.client.model.Modelspearskarr;
import quadania.client.model.Modelmossgrub;
import quadania.client.model.Modelmossfly;
import quadania.client.model.Modelmossmir;
import quadania.client.model.Modelmossmother;
import quadania.client.model.Modelaknid;
import quadania.client.model.Modelfertid;
import quadania.client.model.Modelflapping_fertid;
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
		event.registerLayerDefinition(ModelSkarrlid.LAYER_LOCATION, ModelSkarrlid::createBodyLayer);
		event.registerLayerDefinition(ModelSkarrwing.LAYER_LOCATION, ModelSkarrwing::createBodyLayer);
		event.registerLayerDefinition(Modelskarrscout.LAYER_LOCATION, Modelskarrscout::createBodyLayer);
		event.registerLayerDefinition(Modelskarrstalker.LAYER_LOCATION, Modelskarrstalker::createBodyLayer);
		event.registerLayerDefinition(Modelspearskarr.LAYER_LOCATION, Modelspearskarr::createBodyLayer);
		event.registerLayerDefinition(Modelskarrgard.LAYER_LOCATION, Modelskarrgard::createBodyLayer);
		event.registerLayerDefinition(Modelmossgrub.LAYER_LOCATION, Modelmossgrub::createBodyLayer);
		event.registerLayerDefinition(Modelmossfly.LAYER_LOCATION, Modelmossfly::createBodyLayer);
		event.registerLayerDefinition(Modelmossmir.LAYER_LOCATION, Modelmossmir::createBodyLayer);
		event.registerLayerDefinition(Modelmossmother.LAYER_LOCATION, Modelmossmother::createBodyLayer);
		event.registerLayerDefinition(Modelaknid.LAYER_LOCATION, Modelaknid::createBodyLayer);
		event.registerLayerDefinition(Modelfertid.LAYER_LOCATION, Modelfertid::createBodyLayer);
		event.registerLayerDefinition(Modelflapping_fertid.LAYER_LOCATION, Modelflapping_fertid::createBodyLayer);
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
