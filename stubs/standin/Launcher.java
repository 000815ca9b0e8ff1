// Part of the stand-in for the game (stubs/): the launcher that does the host's part. It loads the mod as the
// loader would, fills the registries, builds a world with one player on each side and drives its ticks.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
	/** The package the loader scans for the mod's classes. */
	private static final String MOD_PACKAGE = "quadania";
	private static Launcher instance;

	static {
		// The event-bus library logs through log4j's API; the game ships no log4j backend here.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final List<Class<?>> subscribers = new ArrayList<>();
	public Object mod;
	public ModContainer container;
	public ServerLevel serverLevel;
	public ClientLevel clientLevel;
	public ServerPlayer serverPlayer;
	public LocalPlayer clientPlayer;
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		thread.setDaemon(true);
		return thread;
	});

	private Launcher() {
	}

	/** The game is loaded once per run; every caller shares it. */
	public static synchronized Launcher get() {
		if (instance == null) {
			instance = new Launcher();
			instance.load();
			instance.newWorld();
		}
		return instance;
	}

	private void load() {
		List<Class<?>> classes = scanModClasses();
		// The registries exist before any mod class runs, in the order the game fills them.
		BuiltInRegistries.bootStrap();
		NeoForgeRegistries.bootStrap();
		for (Class<?> c : classes) {
			Mod annotation = c.getAnnotation(Mod.class);
			if (annotation != null)
				construct(c, annotation.value());
		}
		if (mod == null)
			throw new IllegalStateException("No @Mod class found in package " + MOD_PACKAGE);
		for (Class<?> c : classes) {
			EventBusSubscriber ebs = c.getAnnotation(EventBusSubscriber.class);
			// This launcher is a client with its own server, so classes for either side are subscribed.
			if (ebs != null && List.of(ebs.value()).contains(Dist.CLIENT))
				subscribe(c);
		}
		for (Registry<?> registry : new ArrayList<>(Registry.ALL))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterPayloadHandlersEvent());
		entitySetup();
		clientSetup();
	}

	private void construct(Class<?> modClass, String modId) {
		container = new ModContainer(modId, modBus);
		try {
			for (Constructor<?> ctor : modClass.getConstructors()) {
				Class<?>[] params = ctor.getParameterTypes();
				if (params.length == 1 && params[0] == IEventBus.class)
					mod = ctor.newInstance(modBus);
				else if (params.length == 2 && params[0] == IEventBus.class && params[1] == ModContainer.class)
					mod = ctor.newInstance(modBus, container);
			}
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("The mod failed to construct", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Each static @SubscribeEvent method goes to the mod bus if its event is a mod-bus event, else to the game bus. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void subscribe(Class<?> c) {
		subscribers.add(c);
		for (Method method : c.getDeclaredMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1)
				continue;
			Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(sub.priority(), sub.receiveCanceled(), (Class) eventType, event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException re ? re : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	private static List<Class<?>> scanModClasses() {
		List<Class<?>> classes = new ArrayList<>();
		try {
			for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(MOD_PACKAGE))) {
				if (!"file".equals(url.getProtocol()))
					continue;
				Path root = Paths.get(url.toURI()).getParent();
				try (Stream<Path> files = Files.walk(root.resolve(MOD_PACKAGE))) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
						String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
						classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}

	/** A fresh world: a server level and a client level, one player on each, and nothing recorded yet. */
	public void newWorld() {
		serverLevel = new ServerLevel();
		clientLevel = new ClientLevel();
		serverPlayer = new ServerPlayer(serverLevel, "Dev");
		serverLevel.addFreshEntity(serverPlayer);
		clientPlayer = new LocalPlayer(clientLevel, "Dev");
		clientLevel.addFreshEntity(clientPlayer);
		Minecraft.getInstance().level = clientLevel;
		Minecraft.getInstance().player = clientPlayer;
		Recorded.clear();
	}

	/** Runs work on the server thread, as the game's server would, and waits for it. */
	public <T> T server(Callable<T> work) {
		try {
			return serverThread.submit(work).get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException re ? re : new RuntimeException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	public void server(Runnable work) {
		server(() -> {
			work.run();
			return null;
		});
	}

	/** One server tick: every entity ticks, then ServerTickEvent.Post. */
	public void tickServer() {
		server(() -> {
			serverLevel.tickEntities();
			serverLevel.tickBlockTicks();
			serverLevel.tickStepOn();
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		});
	}

	public void tickServer(int ticks) {
		for (int i = 0; i < ticks; i++)
			tickServer();
	}

	/** One client tick: every client entity ticks, then ClientTickEvent.Post, where mods poll their key mappings. */
	public void tickClient() {
		clientLevel.tickEntities();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	/** The start: loads the mod, runs a few ticks and prints what was registered and what was played. */
	public static void main(String[] args) {
		Launcher launcher = get();
		for (int i = 0; i < 20; i++) {
			launcher.tickServer();
			launcher.tickClient();
		}
		System.out.println("Loaded mod " + launcher.container.getModId() + " (" + launcher.mod.getClass().getName() + ")");
		for (Registry<?> registry : Registry.ALL) {
			long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(launcher.container.getModId())).count();
			System.out.println("  " + registry.key().location() + ": " + count);
		}
		System.out.println("  event bus subscribers: " + launcher.subscribers.size());
		System.out.println("Sounds played: " + Recorded.SOUNDS.size());
		launcher.renderGui();
		System.out.println("GUI drawn: " + Recorded.BLITS.size() + " textures");
		Recorded.BLITS.forEach(blit -> System.out.println("  " + blit.texture() + " at " + blit.x() + ", " + blit.y()));
	}

	/** The scaled size of the window the GUI is drawn in. */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;

	/** A fresh world, hardcore or not. */
	public void newWorld(boolean hardcore) {
		newWorld();
		serverLevel.getLevelData().setHardcore(hardcore);
		clientLevel.getLevelData().setHardcore(hardcore);
	}

	/** The client renders its GUI over the level: RenderGuiEvent.Pre comes before the game's own HUD. */
	public void renderGui() {
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new GuiGraphics(GUI_WIDTH, GUI_HEIGHT)));
	}

	/** The client renders an open screen; ScreenEvent.Render.Post comes after the screen drew itself. */
	public void renderScreen(Screen screen) {
		NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, new GuiGraphics(GUI_WIDTH, GUI_HEIGHT)));
	}

	/** A player's attack, on the player's side: the game checks it for a critical hit. */
	public void attack(Player player) {
		NeoForge.EVENT_BUS.post(new CriticalHitEvent(player));
	}

	/** A player right-clicks an entity with one hand; returns false when a listener cancelled the interaction. */
	public boolean interact(Player player, Entity target, InteractionHand hand) {
		return !NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target)).isCanceled();
	}

	/** A player uses the item in a hand on a face of a block: a jukebox there takes a disc first, else the item's own use runs. */
	public InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
		ItemStack stack = player.getItemInHand(hand);
		InteractionResult result = JukeboxPlayable.tryInsertIntoJukebox(player.level(), pos, stack, player);
		return result != InteractionResult.PASS ? result : stack.useOn(new UseOnContext(player, hand, pos, face));
	}

	/**
	 * A player places a block as its block item would: clicking the top of the cell below pos, the block picks its
	 * state from the player and the level, and the level stores it (on the server, its onPlace runs).
	 */
	public BlockState placeBlock(Level level, Player player, BlockPos pos, Block block) {
		BlockPlaceContext context = new BlockPlaceContext(level, player, pos, Direction.UP, new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5));
		BlockState state = block.getStateForPlacement(context);
		if (state != null)
			level.setBlock(pos, state, 3);
		return state;
	}

	/** Model layers registered during client setup, by location. */
	public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new HashMap<>();
	/** Renderer makers registered during client setup, by entity type. */
	public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
	/** The light a renderer is handed: full sky and block light. */
	private static final int FULL_BRIGHT = 0xF000F0;

	/** After registration: each mob type gets its attributes, then its spawn placement. */
	private void entitySetup() {
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
	}

	/** Client setup: model layers first, since renderers bake them, then entity renderers, particle providers, key mappings. */
	private void clientSetup() {
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerDefinitions));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(rendererProviders));
		modBus.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
	}

	/**
	 * Spawns an entity as a spawn egg does: created, placed, finalizeSpawn, added to the level. A spawn is
	 * decided by the server, so finalizeSpawn is handed the server level even for an entity put in the client level.
	 */
	public <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
		Callable<T> work = () -> {
			T entity = type.create(level);
			entity.setPos(x, y, z);
			if (entity instanceof Mob mob)
				mob.finalizeSpawn(serverLevel, new DifficultyInstance(), EntitySpawnReason.SPAWN_ITEM_USE, null);
			level.addFreshEntity(entity);
			return entity;
		};
		if (!level.isClientSide())
			return server(work);
		try {
			return work.call();
		} catch (Exception e) {
			throw e instanceof RuntimeException re ? re : new RuntimeException(e);
		}
	}

	/** Damage of a kind, from an attacker or none, dealt on the server thread through hurtServer. */
	public boolean hurt(LivingEntity entity, ResourceKey<DamageType> type, @Nullable Entity attacker, float amount) {
		return server(() -> entity.hurtServer(serverLevel, new DamageSource(serverLevel.holderOrThrow(type), attacker), amount));
	}

	/**
	 * Draws an entity through the renderer registered for its type (made on first use): the state is taken
	 * from the entity, the model posed and drawn, then each layer. The draws are recorded.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void render(Entity entity) {
		EntityRenderer renderer = renderers.computeIfAbsent(entity.getType(), type -> {
			EntityRendererProvider<?> provider = rendererProviders.get(type);
			if (provider == null)
				throw new IllegalStateException("No renderer registered for " + entity.getClass().getSimpleName());
			return provider.create(new EntityRendererProvider.Context(layerDefinitions));
		});
		EntityRenderState state = renderer.createRenderState();
		renderer.extractRenderState(entity, state, 0);
		PoseStack poseStack = new PoseStack();
		poseStack.translate(entity.getX(), entity.getY(), entity.getZ());
		renderer.render(state, poseStack, renderType -> (root, pose, light, overlay) -> Recorded.draw(renderType, pose, root.countCubes()), FULL_BRIGHT);
	}

	/** Key mappings registered during client setup; only these hear the keyboard. */
	public final List<KeyMapping> keyMappings = new ArrayList<>();

	/** The key of a mapping goes down on the client: the press is counted as a click and the mapping is set down. */
	public void pressKey(KeyMapping key) {
		registered(key).click();
		key.setDown(true);
	}

	/** The key of a mapping comes up on the client. */
	public void releaseKey(KeyMapping key) {
		registered(key).setDown(false);
	}

	private KeyMapping registered(KeyMapping key) {
		if (!keyMappings.contains(key))
			throw new IllegalStateException("Key mapping " + key + " is not registered");
		return key;
	}
}
