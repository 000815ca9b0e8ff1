package quadania.init;

import quadania.entity.SkarrstalkerEntity;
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

	// The type is built only when the entity-type registry fills, under its own key.
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(QuadaNiaMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		SkarrstalkerEntity.init(event);
		WingedpilgrimEntity.init(event);
		PilgrimgrovellerEntity.init(event);
		PilgrimpouncerEntity.init(event);
		OvergrownpilgrimEntity.init(event);
		ElderpilgrimEntity.init(event);
		WearypilgrimEntity.init(event);
		QuietpilgrimEntity.init(event);
		ChapelmaidEntity.init(event);
		ShermaEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SKARRSTALKER.get(), SkarrstalkerEntity.createAttributes().build());
		event.put(WINGEDPILGRIM.get(), WingedpilgrimEntity.createAttributes().build());
		event.put(PILGRIMGROVELLER.get(), PilgrimgrovellerEntity.createAttributes().build());
		event.put(PILGRIMPOUNCER.get(), PilgrimpouncerEntity.createAttributes().build());
		event.put(OVERGROWNPILGRIM.get(), OvergrownpilgrimEntity.createAttributes().build());
		event.put(ELDERPILGRIM.get(), ElderpilgrimEntity.createAttributes().build());
		event.put(WEARYPILGRIM.get(), WearypilgrimEntity.createAttributes().build());
		event.put(QUIETPILGRIM.get(), QuietpilgrimEntity.createAttributes().build());
		event.put(CHAPELMAID.get(), ChapelmaidEntity.createAttributes().build());
		event.put(SHERMA.get(), ShermaEntity.createAttributes().build());
	}
}
