/*
 * Binds a client-side renderer to each of the mod's entity types when NeoForge asks for entity
 * renderers. The single handler reads every entity type from the QuadaNiaModEntities holders and
 * pairs it with a renderer constructor reference. The game builds the renderer objects later from
 * these factories, not during this call. The entity types are resolved with get(), so this must
 * run after the entity registry is filled, which the event's timing provides. The class deals only
 * with renderers, so it is limited to the client distribution.
 */
package quadania.init;

import quadania.client.renderer.AknidRenderer;
import quadania.client.renderer.BeastflyRenderer;
import quadania.client.renderer.BonespearRenderer;
import quadania.client.renderer.CaranidRenderer;
import quadania.client.renderer.ChapelmaidRenderer;
import quadania.client.renderer.ElderpilgrimRenderer;
import quadania.client.renderer.FallingboulderRenderer;
import quadania.client.renderer.FallingstalactiteRenderer;
import quadania.client.renderer.FertidRenderer;
import quadania.client.renderer.FlappingfertidRenderer;
import quadania.client.renderer.FlintstoneflyerRenderer;
import quadania.client.renderer.FlintstoneflyerhelemtRenderer;
import quadania.client.renderer.FlintstonethrowRenderer;
import quadania.client.renderer.HardbonehopperRenderer;
import quadania.client.renderer.InvisiblenentityRenderer;
import quadania.client.renderer.InvisibleprojectileRenderer;
import quadania.client.renderer.LargeskullMWRenderer;
import quadania.client.renderer.MossflyRenderer;
import quadania.client.renderer.MossgrubRenderer;
import quadania.client.renderer.MossmirRenderer;
import quadania.client.renderer.MossmotherRenderer;
import quadania.client.renderer.MossspitballRenderer;
import quadania.client.renderer.OvergrownpilgrimRenderer;
import quadania.client.renderer.PilgrimgrovellerRenderer;
import quadania.client.renderer.PilgrimpouncerRenderer;
import quadania.client.renderer.QuietpilgrimRenderer;
import quadania.client.renderer.ShermaRenderer;
import quadania.client.renderer.SickleRenderer;
import quadania.client.renderer.SkarrgardRenderer;
import quadania.client.renderer.SkarrlidRenderer;
import quadania.client.renderer.SkarrscoutRenderer;
import quadania.client.renderer.SkarrstalkerRenderer;
import quadania.client.renderer.SkarrwingRenderer;
import quadania.client.renderer.SkullbruteRenderer;
import quadania.client.renderer.SkullscuttlerRenderer;
import quadania.client.renderer.SkulltyrantRenderer;
import quadania.client.renderer.SkullwingRenderer;
import quadania.client.renderer.SmallskullMWRenderer;
import quadania.client.renderer.SmeltshovellerRenderer;
import quadania.client.renderer.SmeltshovellerhelmetRenderer;
import quadania.client.renderer.SmokerocksifterRenderer;
import quadania.client.renderer.SpearskarrRenderer;
import quadania.client.renderer.ViciouscaranidRenderer;
import quadania.client.renderer.WearypilgrimRenderer;
import quadania.client.renderer.WingedpilgrimRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class QuadaNiaModEntityRenderers {
	/**
	 * The method must be static because EventBusSubscriber registers the class rather than an
	 * instance, and only static handlers are picked up that way.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call pairs one EntityType with a factory that takes an
		// EntityRendererProvider.Context. SkarrlidRenderer::new is that factory, so its
		// constructor must accept the context. Renderers are keyed by the EntityType object and
		// each type appears only once in this method, so the order of these calls does not change
		// which renderer an entity gets.
		event.registerEntityRenderer(QuadaNiaModEntities.SKARRLID.get(), SkarrlidRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SKARRWING.get(), SkarrwingRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.MOSSGRUB.get(), MossgrubRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.AKNID.get(), AknidRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.MOSSMIR.get(), MossmirRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.BEASTFLY.get(), BeastflyRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SKULLSCUTTLER.get(), SkullscuttlerRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.CARANID.get(), CaranidRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.WINGEDPILGRIM.get(), WingedpilgrimRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.PILGRIMGROVELLER.get(), PilgrimgrovellerRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SKULLBRUTE.get(), SkullbruteRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.MOSSFLY.get(), MossflyRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SMELTSHOVELLER.get(), SmeltshovellerRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SMELTSHOVELLERHELMET.get(), SmeltshovellerhelmetRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.FLINTSTONEFLYER.get(), FlintstoneflyerRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.FLINTSTONETHROW.get(), FlintstonethrowRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.FLINTSTONEFLYERHELEMT.get(), FlintstoneflyerhelemtRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SKARRSCOUT.get(), SkarrscoutRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SKULLWING.get(), SkullwingRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SMOKEROCKSIFTER.get(), SmokerocksifterRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.MOSSMOTHER.get(), MossmotherRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.HARDBONEHOPPER.get(), HardbonehopperRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.FERTID.get(), FertidRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.FLAPPINGFERTID.get(), FlappingfertidRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.VICIOUSCARANID.get(), ViciouscaranidRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.PILGRIMPOUNCER.get(), PilgrimpouncerRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.CHAPELMAID.get(), ChapelmaidRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.ELDERPILGRIM.get(), ElderpilgrimRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.MOSSSPITBALL.get(), MossspitballRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.OVERGROWNPILGRIM.get(), OvergrownpilgrimRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SHERMA.get(), ShermaRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.WEARYPILGRIM.get(), WearypilgrimRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.QUIETPILGRIM.get(), QuietpilgrimRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.LARGESKULL_MW.get(), LargeskullMWRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SMALLSKULL_MW.get(), SmallskullMWRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.INVISIBLEPROJECTILE.get(), InvisibleprojectileRenderer::new);
		// Each get() returns the registered EntityType but throws if it is called before entity
		// registration. That is why these lookups happen inside the handler rather than in static
		// fields.
		event.registerEntityRenderer(QuadaNiaModEntities.INVISIBLENENTITY.get(), InvisiblenentityRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SICKLE.get(), SickleRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SKARRSTALKER.get(), SkarrstalkerRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SPEARSKARR.get(), SpearskarrRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.BONESPEAR.get(), BonespearRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SKARRGARD.get(), SkarrgardRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.FALLINGSTALACTITE.get(), FallingstalactiteRenderer::new);
		event.registerEntityRenderer(QuadaNiaModEntities.SKULLTYRANT.get(), SkulltyrantRenderer::new);
		// A new entity type needs a line of this form here as well as its holder in
		// QuadaNiaModEntities. The client looks up the renderer by type whenever it draws an
		// entity, so a type left out has nothing registered to draw it.
		event.registerEntityRenderer(QuadaNiaModEntities.FALLINGBOULDER.get(), FallingboulderRenderer::new);
	}
}
