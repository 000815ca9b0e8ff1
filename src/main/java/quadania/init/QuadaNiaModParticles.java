/*
 * Binds every custom particle type to the client code that draws it, so the game can render these
 * particles once they are spawned. A single static handler answers NeoForge's
 * provider-registration event and passes the event one pairing per type: the registered type
 * object, resolved from QuadaNiaModParticleTypes, and the matching particle class's provider
 * factory. The types must already be registered before this event fires, because each entry
 * resolves its holder with get(). There is no other state; the event is the only caller, and each
 * of the 67 types appears exactly once.
 */
package quadania.init;

import quadania.client.particle.Airdraft1Particle;
import quadania.client.particle.Airdraft2Particle;
import quadania.client.particle.Airdraft3Particle;
import quadania.client.particle.AmbientdustParticle;
import quadania.client.particle.BonebughitParticle;
import quadania.client.particle.BossdeathparticleParticle;
import quadania.client.particle.BossdeathsilkParticle;
import quadania.client.particle.BossstunparticleParticle;
import quadania.client.particle.BossyellparticleParticle;
import quadania.client.particle.DriftercloakstartParticle;
import quadania.client.particle.DriftercloakwinddustParticle;
import quadania.client.particle.Dustleftover1Particle;
import quadania.client.particle.Dustleftover2Particle;
import quadania.client.particle.Dustleftover3Particle;
import quadania.client.particle.DustparticlesbarParticle;
import quadania.client.particle.Entityhitsoul2Particle;
import quadania.client.particle.Entityhitsoul3Particle;
import quadania.client.particle.EntityhitsoulParticle;
import quadania.client.particle.FarfieldsflameParticle;
import quadania.client.particle.Fertidplant1Particle;
import quadania.client.particle.Fertidplant2Particle;
import quadania.client.particle.Fertidplant3Particle;
import quadania.client.particle.Hauntinghit2Particle;
import quadania.client.particle.Hauntinghit3Particle;
import quadania.client.particle.HauntinghitParticle;
import quadania.client.particle.Hornetbindsilk1Particle;
import quadania.client.particle.Hornetbindsilk2Particle;
import quadania.client.particle.Hornetbindsilk3Particle;
import quadania.client.particle.Hornetbindsilk4Particle;
import quadania.client.particle.Hornetbindsilk5Particle;
import quadania.client.particle.MMdeathchunk1Particle;
import quadania.client.particle.MMdeathchunk2Particle;
import quadania.client.particle.MMdeathchunk3Particle;
import quadania.client.particle.MossambientparticleParticle;
import quadania.client.particle.MosshitsoulParticle;
import quadania.client.particle.NeedleswingparticleParticle;
import quadania.client.particle.RosarydeathParticle;
import quadania.client.particle.SGboneaxeParticle;
import quadania.client.particle.SGbonemaskParticle;
import quadania.client.particle.STskullshatter1Particle;
import quadania.client.particle.STskullshatter2Particle;
import quadania.client.particle.STskullshatter3Particle;
import quadania.client.particle.Shellsharddeath2Particle;
import quadania.client.particle.ShellsharddeathParticle;
import quadania.client.particle.SicklebreakParticle;
import quadania.client.particle.SkarrgardswingParticle;
import quadania.client.particle.Skullshatter2Particle;
import quadania.client.particle.Skullshatter2smallParticle;
import quadania.client.particle.Skullshatter3Particle;
import quadania.client.particle.Skullshatter3smallParticle;
import quadania.client.particle.SkullshatterParticle;
import quadania.client.particle.SkulltyrantspitParticle;
import quadania.client.particle.SpearskarrslashParticle;
import quadania.client.particle.Strikeparticle1Particle;
import quadania.client.particle.Strikeparticle2Particle;
import quadania.client.particle.Sweeparticle2Particle;
import quadania.client.particle.SweeparticleParticle;
import quadania.client.particle.VCslash1Particle;
import quadania.client.particle.VCslash2Particle;
import quadania.client.particle.VCslash3Particle;
import quadania.client.particle.VCslash4Particle;
import quadania.client.particle.VCslash5Particle;
import quadania.client.particle.VCslash6Particle;
import quadania.client.particle.Vaseshatter1Particle;
import quadania.client.particle.Vaseshatter2Particle;
import quadania.client.particle.Vaseshatter3Particle;
import quadania.client.particle.WhiteflashhParticle;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Subscription is limited to the physical client because RegisterParticleProvidersEvent and
 * particle rendering exist only there; a dedicated server never subscribes this class, so the
 * particle classes it references are never touched on a server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class QuadaNiaModParticles {
	/**
	 * Called by the event bus during client startup, not by mod code; the annotation is what makes
	 * the bus find this static method, so removing it would leave every type below without a
	 * provider and those particles would not render.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet takes the resolved ParticleType plus a factory that receives that
		// type's SpriteSet and returns a ParticleProvider, which is the shape every ::provider
		// reference here must match. The sprites in that set come from the particle description
		// file named after the type's registry id, so adding a type means adding both a line here
		// and that file.
		event.registerSpriteSet(QuadaNiaModParticleTypes.ENTITYHITSOUL.get(), EntityhitsoulParticle::provider);
		// Entries are not grouped or sorted, and their order has no effect because each call
		// registers a separate type; new entries can go anywhere in the method.
		event.registerSpriteSet(QuadaNiaModParticleTypes.HAUNTINGHIT_2.get(), Hauntinghit2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get(), Hauntinghit3Particle::provider);
		// Numbered suffixes are fully separate registered types, each with its own sprite set and
		// provider class, not frames or variants of the unsuffixed type on the line above.
		event.registerSpriteSet(QuadaNiaModParticleTypes.ENTITYHITSOUL_2.get(), Entityhitsoul2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.ENTITYHITSOUL_3.get(), Entityhitsoul3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.HAUNTINGHIT.get(), HauntinghitParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.ROSARYDEATH.get(), RosarydeathParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SHELLSHARDDEATH.get(), ShellsharddeathParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SHELLSHARDDEATH_2.get(), Shellsharddeath2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.STRIKEPARTICLE_1.get(), Strikeparticle1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.STRIKEPARTICLE_2.get(), Strikeparticle2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SKULLSHATTER.get(), SkullshatterParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SKULLSHATTER_2.get(), Skullshatter2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SKULLSHATTER_3.get(), Skullshatter3Particle::provider);
		// The SMALL entries are their own types, distinct from SKULLSHATTER_2 and SKULLSHATTER_3,
		// and are paired with their own classes; swapping the provider on one of these lines would
		// draw one type with another type's class.
		event.registerSpriteSet(QuadaNiaModParticleTypes.SKULLSHATTER_2SMALL.get(), Skullshatter2smallParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SKULLSHATTER_3SMALL.get(), Skullshatter3smallParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.DUSTPARTICLESBAR.get(), DustparticlesbarParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.MOSSHITSOUL.get(), MosshitsoulParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.BONEBUGHIT.get(), BonebughitParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SWEEPARTICLE.get(), SweeparticleParticle::provider);
		// FERTIDPLANT_1 sits here while its _2 and _3 siblings come later, so a search for one
		// member of a numbered family should not assume the rest are adjacent.
		event.registerSpriteSet(QuadaNiaModParticleTypes.FERTIDPLANT_1.get(), Fertidplant1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SWEEPARTICLE_2.get(), Sweeparticle2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.DRIFTERCLOAKSTART.get(), DriftercloakstartParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(), Dustleftover1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.DUSTLEFTOVER_2.get(), Dustleftover2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.DUSTLEFTOVER_3.get(), Dustleftover3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.DRIFTERCLOAKWINDDUST.get(), DriftercloakwinddustParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.VASESHATTER_1.get(), Vaseshatter1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.VASESHATTER_2.get(), Vaseshatter2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.VASESHATTER_3.get(), Vaseshatter3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.FERTIDPLANT_2.get(), Fertidplant2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.FERTIDPLANT_3.get(), Fertidplant3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.NEEDLESWINGPARTICLE.get(), NeedleswingparticleParticle::provider);
		// The five HORNETBINDSILK entries each need a matching provider class; a type present in
		// QuadaNiaModParticleTypes but missing from this method would still exist and could be
		// spawned, yet would have nothing registered to draw it.
		event.registerSpriteSet(QuadaNiaModParticleTypes.HORNETBINDSILK_1.get(), Hornetbindsilk1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.HORNETBINDSILK_2.get(), Hornetbindsilk2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.HORNETBINDSILK_3.get(), Hornetbindsilk3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.HORNETBINDSILK_4.get(), Hornetbindsilk4Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.HORNETBINDSILK_5.get(), Hornetbindsilk5Particle::provider);
		// The doubled letter in WHITEFLASHH is part of both the field name and the class name, so
		// it must be kept as is when either side is referenced.
		event.registerSpriteSet(QuadaNiaModParticleTypes.WHITEFLASHH.get(), WhiteflashhParticle::provider);
		// Constant names such as V_CSLASH_1 and class names such as VCslash1Particle differ in
		// underscores and case; the pairing is by that correspondence, not by identical spelling.
		event.registerSpriteSet(QuadaNiaModParticleTypes.V_CSLASH_1.get(), VCslash1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.V_CSLASH_2.get(), VCslash2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.V_CSLASH_3.get(), VCslash3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.V_CSLASH_4.get(), VCslash4Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.V_CSLASH_5.get(), VCslash5Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.V_CSLASH_6.get(), VCslash6Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SICKLEBREAK.get(), SicklebreakParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SPEARSKARRSLASH.get(), SpearskarrslashParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SKARRGARDSWING.get(), SkarrgardswingParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.FARFIELDSFLAME.get(), FarfieldsflameParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.AMBIENTDUST.get(), AmbientdustParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.AIRDRAFT_1.get(), Airdraft1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.AIRDRAFT_2.get(), Airdraft2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.AIRDRAFT_3.get(), Airdraft3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.MOSSAMBIENTPARTICLE.get(), MossambientparticleParticle::provider);
		// The BOSS entries are likewise independent registrations; each line couples exactly one
		// type with exactly one provider class, so editing one cannot affect another.
		event.registerSpriteSet(QuadaNiaModParticleTypes.BOSSYELLPARTICLE.get(), BossyellparticleParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.BOSSSTUNPARTICLE.get(), BossstunparticleParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.BOSSDEATHPARTICLE.get(), BossdeathparticleParticle::provider);
		// S_TSKULLSHATTER types are separate from the SKULLSHATTER family registered earlier and
		// use STskullshatter classes, so they have their own sprite sets even where the names
		// overlap.
		event.registerSpriteSet(QuadaNiaModParticleTypes.S_TSKULLSHATTER_1.get(), STskullshatter1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.S_TSKULLSHATTER_2.get(), STskullshatter2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.S_TSKULLSHATTER_3.get(), STskullshatter3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.SKULLTYRANTSPIT.get(), SkulltyrantspitParticle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.BOSSDEATHSILK.get(), BossdeathsilkParticle::provider);
		// M_MDEATHCHUNK types map to the MMdeathchunk classes; as with the other numbered groups,
		// all three must be listed for each one to render.
		event.registerSpriteSet(QuadaNiaModParticleTypes.M_MDEATHCHUNK_1.get(), MMdeathchunk1Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.M_MDEATHCHUNK_2.get(), MMdeathchunk2Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.M_MDEATHCHUNK_3.get(), MMdeathchunk3Particle::provider);
		event.registerSpriteSet(QuadaNiaModParticleTypes.S_GBONEMASK.get(), SGbonemaskParticle::provider);
		// Last pairing; any particle type added to QuadaNiaModParticleTypes later needs its own
		// line in this method as well, or it will have no provider on the client.
		event.registerSpriteSet(QuadaNiaModParticleTypes.S_GBONEAXE.get(), SGboneaxeParticle::provider);
	}
}
