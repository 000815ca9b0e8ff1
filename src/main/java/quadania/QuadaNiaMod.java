package quadania;

import quadania.init.QuadaNiaModBlocks;
import quadania.init.QuadaNiaModEntities;
import quadania.init.QuadaNiaModItems;
import quadania.init.QuadaNiaModParticleTypes;
import quadania.init.QuadaNiaModSounds;
import quadania.init.QuadaNiaModTabs;
import quadania.network.QuadaNiaModVariables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The class the game constructs to start the mod. It attaches every deferred register to the mod
 * event bus and hosts the queue of delayed server work.
 */
@Mod("hollow_knight_silkcraft")
public class QuadaNiaMod {
	public static final String MODID = "hollow_knight_silkcraft";

	public QuadaNiaMod(IEventBus modEventBus, ModContainer modContainer) {
		// The work queue is ticked from the game bus.
		NeoForge.EVENT_BUS.register(this);
		QuadaNiaModSounds.REGISTRY.register(modEventBus);
		QuadaNiaModBlocks.REGISTRY.register(modEventBus);
		QuadaNiaModParticleTypes.REGISTRY.register(modEventBus);
		QuadaNiaModEntities.REGISTRY.register(modEventBus);
		QuadaNiaModItems.REGISTRY.register(modEventBus);
		QuadaNiaModTabs.REGISTRY.register(modEventBus);
		QuadaNiaModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	// Each entry pairs a task with the server ticks left before it runs. The queue is concurrent so
	// that a task may queue another one while the queue is being walked.
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action after the given number of server ticks. Calls made on the client thread are
	 * dropped, since the tick procedures that call this run on both sides.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getA().run());
		workQueue.removeAll(actions);
	}
}
