/*
 * Registers the mod's entity types through a deferred registry and wires the living ones into two
 * NeoForge events. Each static holder pairs a registry name with a builder that sets the factory,
 * mob category and hitbox size; the register helper defers building, so a holder's get() resolves
 * only after the entity-type registry has been filled. The two static handlers are found through
 * @EventBusSubscriber: init passes the spawn placement event to each mob class's init, and
 * registerAttributes pairs each mob type with the attribute set its class builds. Sickle,
 * bonespear, mossspitball, flintstonethrow and invisibleprojectile appear in neither handler.
 */
package quadania.init;

import quadania.entity.BonespearEntity;
import quadania.entity.SickleEntity;
import quadania.entity.SkarrgardEntity;
import quadania.entity.SkarrlidEntity;
import quadania.entity.SkarrscoutEntity;
import quadania.entity.SkarrstalkerEntity;
import quadania.entity.SkarrwingEntity;
import quadania.entity.SpearskarrEntity;
import quadania.entity.MossgrubEntity;
import quadania.entity.MossflyEntity;
import quadania.entity.MossmirEntity;
import quadania.entity.MossmotherEntity;
import quadania.entity.AknidEntity;
import quadania.entity.FertidEntity;
import quadania.entity.FlappingfertidEntity;
import quadania.entity.FallingboulderEntity;
import quadania.entity.FallingstalactiteEntity;
import quadania.entity.LargeskullMWEntity;
import quadania.entity.SkullbruteEntity;
import quadania.entity.SkullscuttlerEntity;
import quadania.entity.SkulltyrantEntity;
import quadania.entity.SkullwingEntity;
import quadania.entity.SmallskullMWEntity;
import quadania.entity.WingedpilgrimEntity;
import quadania.entity.PilgrimgrovellerEntity;
import quadania.entity.PilgrimpouncerEntity;
import quadania.entity.OvergrownpilgrimEntity;
import quadania.entity.ElderpilgrimEntity;
import quadania.entity.WearypilgrimEntity;
import quadania.entity.QuietpilgrimEntity;
import quadania.entity.ChapelmaidEntity;
import quadania.entity.ShermaEntity;
import quadania.entity.MossspitballEntity;
import quadania.entity.BeastflyEntity;
import quadania.entity.CaranidEntity;
import quadania.entity.ViciouscaranidEntity;
import quadania.entity.SmeltshovellerEntity;
import quadania.entity.SmeltshovellerhelmetEntity;
import quadania.entity.FlintstoneflyerEntity;
import quadania.entity.FlintstoneflyerhelemtEntity;
import quadania.entity.FlintstonethrowEntity;
import quadania.entity.SmokerocksifterEntity;
import quadania.entity.HardbonehopperEntity;
import quadania.entity.InvisiblenentityEntity;
import quadania.entity.InvisibleprojectileEntity;

import quadania.QuadaNiaMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class QuadaNiaModEntities {
	/**
	 * Entries here become real types only when this register is attached to the mod event bus and
	 * the entity-type registry fires.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, QuadaNiaMod.MODID);
	/**
	 * sized takes width then height in blocks, so 0.9 by 0.6 is a low, wide hitbox. MONSTER counts
	 * the type toward the hostile spawn cap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SkarrlidEntity>> SKARRLID = register("skarrlid",
			EntityType.Builder.<SkarrlidEntity>of(SkarrlidEntity::new, MobCategory.MONSTER).sized(0.9f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkarrwingEntity>> SKARRWING = register("skarrwing",
			EntityType.Builder.<SkarrwingEntity>of(SkarrwingEntity::new, MobCategory.MONSTER).sized(0.8f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkarrscoutEntity>> SKARRSCOUT = register("skarrscout",
			EntityType.Builder.<SkarrscoutEntity>of(SkarrscoutEntity::new, MobCategory.MONSTER).sized(0.6f, 1.4f));
	/**
	 * MISC puts the type outside the natural spawning categories; this type has no attribute set
	 * and no init call below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SickleEntity>> SICKLE = register("sickle",
			EntityType.Builder.<SickleEntity>of(SickleEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkarrstalkerEntity>> SKARRSTALKER = register("skarrstalker",
			EntityType.Builder.<SkarrstalkerEntity>of(SkarrstalkerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SpearskarrEntity>> SPEARSKARR = register("spearskarr",
			EntityType.Builder.<SpearskarrEntity>of(SpearskarrEntity::new, MobCategory.MONSTER).sized(0.8f, 1.2f));
	/**
	 * SpearskarrEntity hands its ranged attacks to BonespearEntity.shoot; this type has no
	 * attribute set.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BonespearEntity>> BONESPEAR = register("bonespear",
			EntityType.Builder.<BonespearEntity>of(BonespearEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkarrgardEntity>> SKARRGARD = register("skarrgard",
			EntityType.Builder.<SkarrgardEntity>of(SkarrgardEntity::new, MobCategory.MONSTER).sized(1.4f, 2.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<MossgrubEntity>> MOSSGRUB = register("mossgrub",
			EntityType.Builder.<MossgrubEntity>of(MossgrubEntity::new, MobCategory.MONSTER).sized(0.8f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<MossflyEntity>> MOSSFLY = register("mossfly",
			EntityType.Builder.<MossflyEntity>of(MossflyEntity::new, MobCategory.MONSTER).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<MossmirEntity>> MOSSMIR = register("mossmir",
			EntityType.Builder.<MossmirEntity>of(MossmirEntity::new, MobCategory.MONSTER).sized(0.8f, 1.2f));
	/**
	 * A 2 by 2 hitbox needs a clear space two blocks wide and two high.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MossmotherEntity>> MOSSMOTHER = register("mossmother",
			EntityType.Builder.<MossmotherEntity>of(MossmotherEntity::new, MobCategory.MONSTER).sized(2f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<AknidEntity>> AKNID = register("aknid",
			EntityType.Builder.<AknidEntity>of(AknidEntity::new, MobCategory.MONSTER).sized(0.8f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FertidEntity>> FERTID = register("fertid",
			EntityType.Builder.<FertidEntity>of(FertidEntity::new, MobCategory.MONSTER).sized(0.6f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlappingfertidEntity>> FLAPPINGFERTID = register("flappingfertid",
			EntityType.Builder.<FlappingfertidEntity>of(FlappingfertidEntity::new, MobCategory.MONSTER).sized(0.6f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkullscuttlerEntity>> SKULLSCUTTLER = register("skullscuttler",
			EntityType.Builder.<SkullscuttlerEntity>of(SkullscuttlerEntity::new, MobCategory.MONSTER).sized(0.8f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkullbruteEntity>> SKULLBRUTE = register("skullbrute",
			EntityType.Builder.<SkullbruteEntity>of(SkullbruteEntity::new, MobCategory.MONSTER).sized(1.4f, 1.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkullwingEntity>> SKULLWING = register("skullwing",
			EntityType.Builder.<SkullwingEntity>of(SkullwingEntity::new, MobCategory.MONSTER).sized(0.8f, 0.8f));
	/**
	 * At 2.5 wide and 3.0 tall, this is the largest hitbox registered here.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SkulltyrantEntity>> SKULLTYRANT = register("skulltyrant",
			EntityType.Builder.<SkulltyrantEntity>of(SkulltyrantEntity::new, MobCategory.MONSTER).sized(2.5f, 3.0f));
	/**
	 * Category does not decide attributes: this MISC type and the three after it still get
	 * attribute sets in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LargeskullMWEntity>> LARGESKULL_MW = register("largeskull_mw",
			EntityType.Builder.<LargeskullMWEntity>of(LargeskullMWEntity::new, MobCategory.MISC).sized(1.2f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmallskullMWEntity>> SMALLSKULL_MW = register("smallskull_mw",
			EntityType.Builder.<SmallskullMWEntity>of(SmallskullMWEntity::new, MobCategory.MISC).sized(0.6f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FallingboulderEntity>> FALLINGBOULDER = register("fallingboulder",
			EntityType.Builder.<FallingboulderEntity>of(FallingboulderEntity::new, MobCategory.MISC).sized(1.2f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<FallingstalactiteEntity>> FALLINGSTALACTITE = register("fallingstalactite",
			EntityType.Builder.<FallingstalactiteEntity>of(FallingstalactiteEntity::new, MobCategory.MISC).sized(0.6f, 1.2f));
	/**
	 * 0.6 by 1.8, the same footprint as a player.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WingedpilgrimEntity>> WINGEDPILGRIM = register("wingedpilgrim",
			EntityType.Builder.<WingedpilgrimEntity>of(WingedpilgrimEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PilgrimgrovellerEntity>> PILGRIMGROVELLER = register("pilgrimgroveller",
			EntityType.Builder.<PilgrimgrovellerEntity>of(PilgrimgrovellerEntity::new, MobCategory.MONSTER).sized(0.8f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<PilgrimpouncerEntity>> PILGRIMPOUNCER = register("pilgrimpouncer",
			EntityType.Builder.<PilgrimpouncerEntity>of(PilgrimpouncerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<OvergrownpilgrimEntity>> OVERGROWNPILGRIM = register("overgrownpilgrim",
			EntityType.Builder.<OvergrownpilgrimEntity>of(OvergrownpilgrimEntity::new, MobCategory.MONSTER).sized(0.7f, 1.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<ElderpilgrimEntity>> ELDERPILGRIM = register("elderpilgrim",
			EntityType.Builder.<ElderpilgrimEntity>of(ElderpilgrimEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * CREATURE puts this type and the next three under the passive spawn cap instead of the
	 * hostile one.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WearypilgrimEntity>> WEARYPILGRIM = register("wearypilgrim",
			EntityType.Builder.<WearypilgrimEntity>of(WearypilgrimEntity::new, MobCategory.CREATURE).sized(0.6f, 1.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<QuietpilgrimEntity>> QUIETPILGRIM = register("quietpilgrim",
			EntityType.Builder.<QuietpilgrimEntity>of(QuietpilgrimEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ChapelmaidEntity>> CHAPELMAID = register("chapelmaid",
			EntityType.Builder.<ChapelmaidEntity>of(ChapelmaidEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ShermaEntity>> SHERMA = register("sherma",
			EntityType.Builder.<ShermaEntity>of(ShermaEntity::new, MobCategory.CREATURE).sized(0.6f, 1.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<MossspitballEntity>> MOSSSPITBALL = register("mossspitball",
			EntityType.Builder.<MossspitballEntity>of(MossspitballEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BeastflyEntity>> BEASTFLY = register("beastfly",
			EntityType.Builder.<BeastflyEntity>of(BeastflyEntity::new, MobCategory.MONSTER).sized(0.8f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CaranidEntity>> CARANID = register("caranid",
			EntityType.Builder.<CaranidEntity>of(CaranidEntity::new, MobCategory.MONSTER).sized(0.7f, 0.7f));
	/**
	 * The 0.9 width here is the one ViciouscaranidEntity's custom reach test squares, giving about
	 * 1.19 blocks of reach against a player.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ViciouscaranidEntity>> VICIOUSCARANID = register("viciouscaranid",
			EntityType.Builder.<ViciouscaranidEntity>of(ViciouscaranidEntity::new, MobCategory.MONSTER).sized(0.9f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmeltshovellerEntity>> SMELTSHOVELLER = register("smeltshoveller",
			EntityType.Builder.<SmeltshovellerEntity>of(SmeltshovellerEntity::new, MobCategory.MONSTER).sized(0.8f, 1.4f));
	/**
	 * A MISC type that still gets an attribute set and an init call, like the skull, boulder and
	 * stalactite types.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SmeltshovellerhelmetEntity>> SMELTSHOVELLERHELMET = register("smeltshovellerhelmet",
			EntityType.Builder.<SmeltshovellerhelmetEntity>of(SmeltshovellerhelmetEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlintstoneflyerEntity>> FLINTSTONEFLYER = register("flintstoneflyer",
			EntityType.Builder.<FlintstoneflyerEntity>of(FlintstoneflyerEntity::new, MobCategory.MONSTER).sized(0.8f, 1.0f));
	/**
	 * The registry name becomes the type's saved id, so it must stay exactly as written for
	 * existing entities in saved worlds to load.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FlintstoneflyerhelemtEntity>> FLINTSTONEFLYERHELEMT = register("flintstoneflyerhelemt",
			EntityType.Builder.<FlintstoneflyerhelemtEntity>of(FlintstoneflyerhelemtEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlintstonethrowEntity>> FLINTSTONETHROW = register("flintstonethrow",
			EntityType.Builder.<FlintstonethrowEntity>of(FlintstonethrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmokerocksifterEntity>> SMOKEROCKSIFTER = register("smokerocksifter",
			EntityType.Builder.<SmokerocksifterEntity>of(SmokerocksifterEntity::new, MobCategory.MONSTER).sized(1.0f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<HardbonehopperEntity>> HARDBONEHOPPER = register("hardbonehopper",
			EntityType.Builder.<HardbonehopperEntity>of(HardbonehopperEntity::new, MobCategory.MONSTER).sized(0.8f, 0.9f));
	/**
	 * Registered as MONSTER, so it counts toward the hostile spawn cap and gets an attribute set.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<InvisiblenentityEntity>> INVISIBLENENTITY = register("invisiblenentity",
			EntityType.Builder.<InvisiblenentityEntity>of(InvisiblenentityEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	/**
	 * The last MISC type; it has no attribute set and no init call.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<InvisibleprojectileEntity>> INVISIBLEPROJECTILE = register("invisibleprojectile",
			EntityType.Builder.<InvisibleprojectileEntity>of(InvisibleprojectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	// The type is built only when the entity-type registry fills, under its own key.
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// For example, register("spearskarr", ...) returns a holder for the id under the mod id
		// with path "spearskarr", and build receives a ResourceKey with that same path, so the
		// type's own key and its registry entry agree.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(QuadaNiaMod.MODID, registryname))));
	}

	/**
	 * Each mob class's init gets the same event. The inits in SpearskarrEntity,
	 * ViciouscaranidEntity, WearypilgrimEntity and WingedpilgrimEntity add nothing, so which
	 * placements exist rests on the other classes' bodies.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		SkarrlidEntity.init(event);
		SkarrwingEntity.init(event);
		SkarrscoutEntity.init(event);
		SkarrstalkerEntity.init(event);
		SpearskarrEntity.init(event);
		SkarrgardEntity.init(event);
		MossgrubEntity.init(event);
		MossflyEntity.init(event);
		MossmirEntity.init(event);
		MossmotherEntity.init(event);
		AknidEntity.init(event);
		FertidEntity.init(event);
		FlappingfertidEntity.init(event);
		SkullscuttlerEntity.init(event);
		SkullbruteEntity.init(event);
		SkullwingEntity.init(event);
		SkulltyrantEntity.init(event);
		LargeskullMWEntity.init(event);
		SmallskullMWEntity.init(event);
		FallingboulderEntity.init(event);
		FallingstalactiteEntity.init(event);
		WingedpilgrimEntity.init(event);
		PilgrimgrovellerEntity.init(event);
		PilgrimpouncerEntity.init(event);
		OvergrownpilgrimEntity.init(event);
		ElderpilgrimEntity.init(event);
		WearypilgrimEntity.init(event);
		QuietpilgrimEntity.init(event);
		ChapelmaidEntity.init(event);
		ShermaEntity.init(event);
		BeastflyEntity.init(event);
		CaranidEntity.init(event);
		ViciouscaranidEntity.init(event);
		SmeltshovellerEntity.init(event);
		SmeltshovellerhelmetEntity.init(event);
		FlintstoneflyerEntity.init(event);
		FlintstoneflyerhelemtEntity.init(event);
		SmokerocksifterEntity.init(event);
		HardbonehopperEntity.init(event);
		InvisiblenentityEntity.init(event);
	}

	/**
	 * This runs once entity types exist, so each holder's get() resolves here. Each line builds a
	 * fresh attribute set from the class's createAttributes; for SPEARSKARR that is the base mob
	 * set plus speed 0.3, health 24, armor 0, damage 4, follow range 20 and step height 0.6.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SKARRLID.get(), SkarrlidEntity.createAttributes().build());
		event.put(SKARRWING.get(), SkarrwingEntity.createAttributes().build());
		event.put(SKARRSCOUT.get(), SkarrscoutEntity.createAttributes().build());
		event.put(SKARRSTALKER.get(), SkarrstalkerEntity.createAttributes().build());
		event.put(SPEARSKARR.get(), SpearskarrEntity.createAttributes().build());
		event.put(SKARRGARD.get(), SkarrgardEntity.createAttributes().build());
		event.put(MOSSGRUB.get(), MossgrubEntity.createAttributes().build());
		event.put(MOSSFLY.get(), MossflyEntity.createAttributes().build());
		event.put(MOSSMIR.get(), MossmirEntity.createAttributes().build());
		event.put(MOSSMOTHER.get(), MossmotherEntity.createAttributes().build());
		event.put(AKNID.get(), AknidEntity.createAttributes().build());
		event.put(FERTID.get(), FertidEntity.createAttributes().build());
		event.put(FLAPPINGFERTID.get(), FlappingfertidEntity.createAttributes().build());
		event.put(SKULLSCUTTLER.get(), SkullscuttlerEntity.createAttributes().build());
		event.put(SKULLBRUTE.get(), SkullbruteEntity.createAttributes().build());
		event.put(SKULLWING.get(), SkullwingEntity.createAttributes().build());
		event.put(SKULLTYRANT.get(), SkulltyrantEntity.createAttributes().build());
		// MISC types from LARGESKULL_MW to FALLINGSTALACTITE are included here because their
		// classes provide createAttributes.
		event.put(LARGESKULL_MW.get(), LargeskullMWEntity.createAttributes().build());
		event.put(SMALLSKULL_MW.get(), SmallskullMWEntity.createAttributes().build());
		event.put(FALLINGBOULDER.get(), FallingboulderEntity.createAttributes().build());
		event.put(FALLINGSTALACTITE.get(), FallingstalactiteEntity.createAttributes().build());
		event.put(WINGEDPILGRIM.get(), WingedpilgrimEntity.createAttributes().build());
		event.put(PILGRIMGROVELLER.get(), PilgrimgrovellerEntity.createAttributes().build());
		event.put(PILGRIMPOUNCER.get(), PilgrimpouncerEntity.createAttributes().build());
		event.put(OVERGROWNPILGRIM.get(), OvergrownpilgrimEntity.createAttributes().build());
		event.put(ELDERPILGRIM.get(), ElderpilgrimEntity.createAttributes().build());
		// The CREATURE types WEARYPILGRIM, QUIETPILGRIM, CHAPELMAID and SHERMA get attribute sets
		// like the monsters; WearypilgrimEntity's gives ten hearts and no attack damage.
		event.put(WEARYPILGRIM.get(), WearypilgrimEntity.createAttributes().build());
		event.put(QUIETPILGRIM.get(), QuietpilgrimEntity.createAttributes().build());
		event.put(CHAPELMAID.get(), ChapelmaidEntity.createAttributes().build());
		event.put(SHERMA.get(), ShermaEntity.createAttributes().build());
		event.put(BEASTFLY.get(), BeastflyEntity.createAttributes().build());
		event.put(CARANID.get(), CaranidEntity.createAttributes().build());
		event.put(VICIOUSCARANID.get(), ViciouscaranidEntity.createAttributes().build());
		event.put(SMELTSHOVELLER.get(), SmeltshovellerEntity.createAttributes().build());
		event.put(SMELTSHOVELLERHELMET.get(), SmeltshovellerhelmetEntity.createAttributes().build());
		event.put(FLINTSTONEFLYER.get(), FlintstoneflyerEntity.createAttributes().build());
		event.put(FLINTSTONEFLYERHELEMT.get(), FlintstoneflyerhelemtEntity.createAttributes().build());
		event.put(SMOKEROCKSIFTER.get(), SmokerocksifterEntity.createAttributes().build());
		event.put(HARDBONEHOPPER.get(), HardbonehopperEntity.createAttributes().build());
		// The list ends here; INVISIBLEPROJECTILE, the last holder, has no entry.
		event.put(INVISIBLENENTITY.get(), InvisiblenentityEntity.createAttributes().build());
	}
}
