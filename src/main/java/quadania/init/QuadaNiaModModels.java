package quadania.init;

import quadania.client.model.Modelskarrstalker;
import quadania.client.model.Modelwingedpilgrim;
import quadania.client.model.Modelpilgrim_groveller;
import quadania.client.model.Modelpilgrim_pouncer;
import quadania.client.model.Modelovergrownpilgrim;
import quadania.client.model.Modelelder_pilgrim;
import quadania.client.model.Modelwearypilgrim;
import quadania.client.model.Modelquietpilgrim;
import quadania.client.model.Modelchapelmaid;
import quadania.client.model.Modelsherma;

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
		event.registerLayerDefinition(Modelwingedpilgrim.LAYER_LOCATION, Modelwingedpilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelpilgrim_groveller.LAYER_LOCATION, Modelpilgrim_groveller::createBodyLayer);
		event.registerLayerDefinition(Modelpilgrim_pouncer.LAYER_LOCATION, Modelpilgrim_pouncer::createBodyLayer);
		event.registerLayerDefinition(Modelovergrownpilgrim.LAYER_LOCATION, Modelovergrownpilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelelder_pilgrim.LAYER_LOCATION, Modelelder_pilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelwearypilgrim.LAYER_LOCATION, Modelwearypilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelquietpilgrim.LAYER_LOCATION, Modelquietpilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelchapelmaid.LAYER_LOCATION, Modelchapelmaid::createBodyLayer);
		event.registerLayerDefinition(Modelsherma.LAYER_LOCATION, Modelsherma::createBodyLayer);
	}
}
