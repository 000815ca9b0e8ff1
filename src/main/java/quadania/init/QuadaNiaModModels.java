/*
 * Registers, on the client, the layer definition for each of the mod's entity models, pairing each
 * model class's LAYER_LOCATION with that class's createBodyLayer factory. One handler does all the
 * work and keeps no state. The factories are passed as method references and not called here, so
 * the game runs each one later when it bakes its layers. Renderers then fetch the baked geometry
 * by the same location.
 */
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
import quadania.client.model.Modelskull_scuttler;
import quadania.client.model.Modelskull_brute;
import quadania.client.model.Modelskullwing;
import quadania.client.model.Modelskulltryrant;
import quadania.client.model.Modellargeskull;
import quadania.client.model.Modelsmallskull;
import quadania.client.model.Modelfallingboulder;
import quadania.client.model.Modelfallingstalactite;
import quadania.client.model.Modelwingedpilgrim;
import quadania.client.model.Modelpilgrim_groveller;
import quadania.client.model.Modelpilgrim_pouncer;
import quadania.client.model.Modelovergrownpilgrim;
import quadania.client.model.Modelelder_pilgrim;
import quadania.client.model.Modelwearypilgrim;
import quadania.client.model.Modelquietpilgrim;
import quadania.client.model.Modelchapelmaid;
import quadania.client.model.Modelsherma;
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
	/**
	 * Runs when the game fires the layer registration event, which comes before any renderer asks
	 * for a baked model. Each call only records a location and its factory, so the handler does no
	 * model work itself.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The key and the factory must come from the same class. Pairing one class's
		// LAYER_LOCATION with another class's createBodyLayer would bind that location to the
		// wrong geometry, and the renderer using it would draw the other model with no error.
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
		event.registerLayerDefinition(Modelskull_scuttler.LAYER_LOCATION, Modelskull_scuttler::createBodyLayer);
		event.registerLayerDefinition(Modelskull_brute.LAYER_LOCATION, Modelskull_brute::createBodyLayer);
		event.registerLayerDefinition(Modelskullwing.LAYER_LOCATION, Modelskullwing::createBodyLayer);
		event.registerLayerDefinition(Modelskulltryrant.LAYER_LOCATION, Modelskulltryrant::createBodyLayer);
		event.registerLayerDefinition(Modellargeskull.LAYER_LOCATION, Modellargeskull::createBodyLayer);
		event.registerLayerDefinition(Modelsmallskull.LAYER_LOCATION, Modelsmallskull::createBodyLayer);
		event.registerLayerDefinition(Modelfallingboulder.LAYER_LOCATION, Modelfallingboulder::createBodyLayer);
		event.registerLayerDefinition(Modelfallingstalactite.LAYER_LOCATION, Modelfallingstalactite::createBodyLayer);
		// Each model class needs its own line, with its own location, even when several models
		// look alike. A renderer whose location has no line here fails when it looks up its layer.
		event.registerLayerDefinition(Modelwingedpilgrim.LAYER_LOCATION, Modelwingedpilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelpilgrim_groveller.LAYER_LOCATION, Modelpilgrim_groveller::createBodyLayer);
		event.registerLayerDefinition(Modelpilgrim_pouncer.LAYER_LOCATION, Modelpilgrim_pouncer::createBodyLayer);
		event.registerLayerDefinition(Modelovergrownpilgrim.LAYER_LOCATION, Modelovergrownpilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelelder_pilgrim.LAYER_LOCATION, Modelelder_pilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelwearypilgrim.LAYER_LOCATION, Modelwearypilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelquietpilgrim.LAYER_LOCATION, Modelquietpilgrim::createBodyLayer);
		event.registerLayerDefinition(Modelchapelmaid.LAYER_LOCATION, Modelchapelmaid::createBodyLayer);
		event.registerLayerDefinition(Modelsherma.LAYER_LOCATION, Modelsherma::createBodyLayer);
		event.registerLayerDefinition(Modelbeastfly.LAYER_LOCATION, Modelbeastfly::createBodyLayer);
		event.registerLayerDefinition(Modelcaranid.LAYER_LOCATION, Modelcaranid::createBodyLayer);
		event.registerLayerDefinition(Modelvicious_caranid.LAYER_LOCATION, Modelvicious_caranid::createBodyLayer);
		event.registerLayerDefinition(Modelsmelt_shoveller.LAYER_LOCATION, Modelsmelt_shoveller::createBodyLayer);
		// The helmet model is a separate class with its own location, apart from the
		// Modelsmelt_shoveller body above. Whatever draws the body and the helmet therefore relies
		// on both lines.
		event.registerLayerDefinition(Modelsmelt_shovellerhelmet.LAYER_LOCATION, Modelsmelt_shovellerhelmet::createBodyLayer);
		event.registerLayerDefinition(Modelflintstone_flyer.LAYER_LOCATION, Modelflintstone_flyer::createBodyLayer);
		// As with the smelt shoveller, the flintstone flyer's body and helmet have separate
		// entries, and each must stay registered for its own lookups.
		event.registerLayerDefinition(Modelflintstone_flyerhelmet.LAYER_LOCATION, Modelflintstone_flyerhelmet::createBodyLayer);
		event.registerLayerDefinition(Modelsmokerock_sifter.LAYER_LOCATION, Modelsmokerock_sifter::createBodyLayer);
		event.registerLayerDefinition(Modelhardbone_hopper.LAYER_LOCATION, Modelhardbone_hopper::createBodyLayer);
		// A new model is added by one more line of this shape, naming its class twice. The line is
		// needed whatever the model draws, because baking by location does not depend on what the
		// geometry contains.
		event.registerLayerDefinition(Modelinvisibleentity.LAYER_LOCATION, Modelinvisibleentity::createBodyLayer);
	}
}
