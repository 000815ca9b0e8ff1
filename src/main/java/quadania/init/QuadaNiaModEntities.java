package quadania.init;

import quadania.entity.SkarrstalkerEntity;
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
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, QuadaNiaMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<SkarrstalkerEntity>> SKARRSTALKER = register("skarrstalker",
			EntityType.Builder.<SkarrstalkerEntity>of(SkarrstalkerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BeastflyEntity>> BEASTFLY = register("beastfly",
			EntityType.Builder.<BeastflyEntity>of(BeastflyEntity::new, MobCategory.MONSTER).sized(0.8f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CaranidEntity>> CARANID = register("caranid",
			EntityType.Builder.<CaranidEntity>of(CaranidEntity::new, MobCategory.MONSTER).sized(0.7f, 0.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<ViciouscaranidEntity>> VICIOUSCARANID = register("viciouscaranid",
			EntityType.Builder.<ViciouscaranidEntity>of(ViciouscaranidEntity::new, MobCategory.MONSTER).sized(0.9f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmeltshovellerEntity>> SMELTSHOVELLER = register("smeltshoveller",
			EntityType.Builder.<SmeltshovellerEntity>of(SmeltshovellerEntity::new, MobCategory.MONSTER).sized(0.8f, 1.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmeltshovellerhelmetEntity>> SMELTSHOVELLERHELMET = register("smeltshovellerhelmet",
			EntityType.Builder.<SmeltshovellerhelmetEntity>of(SmeltshovellerhelmetEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlintstoneflyerEntity>> FLINTSTONEFLYER = register("flintstoneflyer",
			EntityType.Builder.<FlintstoneflyerEntity>of(FlintstoneflyerEntity::new, MobCategory.MONSTER).sized(0.8f, 1.0f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlintstoneflyerhelemtEntity>> FLINTSTONEFLYERHELEMT = register("flintstoneflyerhelemt",
			EntityType.Builder.<FlintstoneflyerhelemtEntity>of(FlintstoneflyerhelemtEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlintstonethrowEntity>> FLINTSTONETHROW = register("flintstonethrow",
			EntityType.Builder.<FlintstonethrowEntity>of(FlintstonethrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmokerocksifterEntity>> SMOKEROCKSIFTER = register("smokerocksifter",
			EntityType.Builder.<SmokerocksifterEntity>of(SmokerocksifterEntity::new, MobCategory.MONSTER).sized(1.0f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<HardbonehopperEntity>> HARDBONEHOPPER = register("hardbonehopper",
			EntityType.Builder.<HardbonehopperEntity>of(HardbonehopperEntity::new, MobCategory.MONSTER).sized(0.8f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<InvisiblenentityEntity>> INVISIBLENENTITY = register("invisiblenentity",
			EntityType.Builder.<InvisiblenentityEntity>of(InvisiblenentityEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<InvisibleprojectileEntity>> INVISIBLEPROJECTILE = register("invisibleprojectile",
			EntityType.Builder.<InvisibleprojectileEntity>of(InvisibleprojectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	// The type is built only when the entity-type registry fills, under its own key.
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(QuadaNiaMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		SkarrstalkerEntity.init(event);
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

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SKARRSTALKER.get(), SkarrstalkerEntity.createAttributes().build());
		event.put(BEASTFLY.get(), BeastflyEntity.createAttributes().build());
		event.put(CARANID.get(), CaranidEntity.createAttributes().build());
		event.put(VICIOUSCARANID.get(), ViciouscaranidEntity.createAttributes().build());
		event.put(SMELTSHOVELLER.get(), SmeltshovellerEntity.createAttributes().build());
		event.put(SMELTSHOVELLERHELMET.get(), SmeltshovellerhelmetEntity.createAttributes().build());
		event.put(FLINTSTONEFLYER.get(), FlintstoneflyerEntity.createAttributes().build());
		event.put(FLINTSTONEFLYERHELEMT.get(), FlintstoneflyerhelemtEntity.createAttributes().build());
		event.put(SMOKEROCKSIFTER.get(), SmokerocksifterEntity.createAttributes().build());
		event.put(HARDBONEHOPPER.get(), HardbonehopperEntity.createAttributes().build());
		event.put(INVISIBLENENTITY.get(), InvisiblenentityEntity.createAttributes().build());
	}
}
