/*
 * Declares the particle types the mod adds, each as a lazily created entry in one deferred
 * register for the particle-type registry. Every constant is a holder whose value its supplier
 * builds only when the register has been attached to the mod event bus and the registry event
 * runs, so holders must be read only after registration has finished. Code that spawns a particle
 * passes the holder's value to the level. None of these types carries extra data, and two of them
 * also bypass the client's usual particle limits.
 */
package quadania.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The class has no instances or methods. Loading it runs every register call in field order, which
 * queues the entries but does not yet create any of them.
 */
public class QuadaNiaModParticleTypes {
	/**
	 * Entries get ids in the hollow_knight_silkcraft namespace, not one taken from the package, so
	 * ENTITYHITSOUL becomes hollow_knight_silkcraft:entityhitsoul. Particle assets and any command
	 * that names these types must use that namespace. The register has to be added to the mod
	 * event bus before the registry event fires, or none of the holders below ever gets a value.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "hollow_knight_silkcraft");
	/**
	 * Each register call takes a path that must be a valid lowercase resource path and unique
	 * within this register, because a repeated name is rejected. The supplier returns a new
	 * SimpleParticleType. The false argument keeps the normal limiter, so the client may skip the
	 * particle when it is far from the camera or when the particle setting is reduced.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ENTITYHITSOUL = REGISTRY.register("entityhitsoul", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HAUNTINGHIT_2 = REGISTRY.register("hauntinghit_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HAUNTINGHIT_3 = REGISTRY.register("hauntinghit_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ENTITYHITSOUL_2 = REGISTRY.register("entityhitsoul_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ENTITYHITSOUL_3 = REGISTRY.register("entityhitsoul_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HAUNTINGHIT = REGISTRY.register("hauntinghit", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ROSARYDEATH = REGISTRY.register("rosarydeath", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SHELLSHARDDEATH = REGISTRY.register("shellsharddeath", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SHELLSHARDDEATH_2 = REGISTRY.register("shellsharddeath_2", () -> new SimpleParticleType(false));
	/**
	 * Numbered variants such as STRIKEPARTICLE_1 and STRIKEPARTICLE_2 are separate types with
	 * their own ids. The number is only part of the path and implies no shared state or order
	 * between them.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> STRIKEPARTICLE_1 = REGISTRY.register("strikeparticle_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> STRIKEPARTICLE_2 = REGISTRY.register("strikeparticle_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SKULLSHATTER = REGISTRY.register("skullshatter", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SKULLSHATTER_2 = REGISTRY.register("skullshatter_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SKULLSHATTER_3 = REGISTRY.register("skullshatter_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SKULLSHATTER_2SMALL = REGISTRY.register("skullshatter_2small", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SKULLSHATTER_3SMALL = REGISTRY.register("skullshatter_3small", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DUSTPARTICLESBAR = REGISTRY.register("dustparticlesbar", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MOSSHITSOUL = REGISTRY.register("mosshitsoul", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BONEBUGHIT = REGISTRY.register("bonebughit", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SWEEPARTICLE = REGISTRY.register("sweeparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FERTIDPLANT_1 = REGISTRY.register("fertidplant_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SWEEPARTICLE_2 = REGISTRY.register("sweeparticle_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DRIFTERCLOAKSTART = REGISTRY.register("driftercloakstart", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DUSTLEFTOVER_1 = REGISTRY.register("dustleftover_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DUSTLEFTOVER_2 = REGISTRY.register("dustleftover_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DUSTLEFTOVER_3 = REGISTRY.register("dustleftover_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DRIFTERCLOAKWINDDUST = REGISTRY.register("driftercloakwinddust", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> VASESHATTER_1 = REGISTRY.register("vaseshatter_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> VASESHATTER_2 = REGISTRY.register("vaseshatter_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> VASESHATTER_3 = REGISTRY.register("vaseshatter_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FERTIDPLANT_2 = REGISTRY.register("fertidplant_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FERTIDPLANT_3 = REGISTRY.register("fertidplant_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NEEDLESWINGPARTICLE = REGISTRY.register("needleswingparticle", () -> new SimpleParticleType(false));
	/**
	 * The five HORNETBINDSILK types are independent registrations. A caller that picks one by
	 * number must map that number to the holder itself, since nothing here groups them into an
	 * array or list.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HORNETBINDSILK_1 = REGISTRY.register("hornetbindsilk_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HORNETBINDSILK_2 = REGISTRY.register("hornetbindsilk_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HORNETBINDSILK_3 = REGISTRY.register("hornetbindsilk_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HORNETBINDSILK_4 = REGISTRY.register("hornetbindsilk_4", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HORNETBINDSILK_5 = REGISTRY.register("hornetbindsilk_5", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WHITEFLASHH = REGISTRY.register("whiteflashh", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> V_CSLASH_1 = REGISTRY.register("v_cslash_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> V_CSLASH_2 = REGISTRY.register("v_cslash_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> V_CSLASH_3 = REGISTRY.register("v_cslash_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> V_CSLASH_4 = REGISTRY.register("v_cslash_4", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> V_CSLASH_5 = REGISTRY.register("v_cslash_5", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> V_CSLASH_6 = REGISTRY.register("v_cslash_6", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SICKLEBREAK = REGISTRY.register("sicklebreak", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPEARSKARRSLASH = REGISTRY.register("spearskarrslash", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SKARRGARDSWING = REGISTRY.register("skarrgardswing", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FARFIELDSFLAME = REGISTRY.register("farfieldsflame", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AMBIENTDUST = REGISTRY.register("ambientdust", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AIRDRAFT_1 = REGISTRY.register("airdraft_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AIRDRAFT_2 = REGISTRY.register("airdraft_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AIRDRAFT_3 = REGISTRY.register("airdraft_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MOSSAMBIENTPARTICLE = REGISTRY.register("mossambientparticle", () -> new SimpleParticleType(false));
	/**
	 * Passing true marks the type as overriding the limiter. When spawned through the level's
	 * standard add-particle calls, it is still shown beyond the usual 32-block range and despite a
	 * reduced particle setting. BOSSDEATHSILK is the only other type built this way.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BOSSYELLPARTICLE = REGISTRY.register("bossyellparticle", () -> new SimpleParticleType(true));
	/**
	 * The flag returns to false here, so this type is culled by distance and particle setting like
	 * most of the others. Changing the flag alters only these visibility rules, not the id.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BOSSSTUNPARTICLE = REGISTRY.register("bossstunparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BOSSDEATHPARTICLE = REGISTRY.register("bossdeathparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> S_TSKULLSHATTER_1 = REGISTRY.register("s_tskullshatter_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> S_TSKULLSHATTER_2 = REGISTRY.register("s_tskullshatter_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> S_TSKULLSHATTER_3 = REGISTRY.register("s_tskullshatter_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SKULLTYRANTSPIT = REGISTRY.register("skulltyrantspit", () -> new SimpleParticleType(false));
	/**
	 * True again, so this type, like BOSSYELLPARTICLE, is drawn for distant viewers and under
	 * reduced particle settings.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BOSSDEATHSILK = REGISTRY.register("bossdeathsilk", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> M_MDEATHCHUNK_1 = REGISTRY.register("m_mdeathchunk_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> M_MDEATHCHUNK_2 = REGISTRY.register("m_mdeathchunk_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> M_MDEATHCHUNK_3 = REGISTRY.register("m_mdeathchunk_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> S_GBONEMASK = REGISTRY.register("s_gbonemask", () -> new SimpleParticleType(false));
	/**
	 * Adding a type means adding another line like this one with a new unique path. Field order
	 * sets only the order of registration within the namespace and does not affect any id.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> S_GBONEAXE = REGISTRY.register("s_gboneaxe", () -> new SimpleParticleType(false));
}
