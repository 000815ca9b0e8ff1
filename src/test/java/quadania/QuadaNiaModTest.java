package quadania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import standin.Launcher;
import standin.Recorded;

/** Jobs 1, 2 and 4: the mod loads, delayed server work runs on time, sounds play by id. */
class QuadaNiaModTest {
	private final Launcher launcher = Launcher.get();

	private static long modEntries(net.minecraft.core.Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(QuadaNiaMod.MODID)).count();
	}

	@Test
	void loadingFillsTheSoundAndParticleRegisters() {
		assertTrue(launcher.mod instanceof QuadaNiaMod);
		assertEquals(219, modEntries(BuiltInRegistries.SOUND_EVENT));
		assertEquals(67, modEntries(BuiltInRegistries.PARTICLE_TYPE));
		assertTrue(BuiltInRegistries.PARTICLE_TYPE.containsKey(ResourceLocation.parse("hollow_knight_silkcraft:entityhitsoul")));
	}

	@Test
	void queuedWorkRunsOnItsTickAndNotBefore() {
		AtomicInteger runs = new AtomicInteger();
		launcher.server(() -> QuadaNiaMod.queueServerWork(3, runs::incrementAndGet));
		launcher.tickServer(2);
		assertEquals(0, runs.get());
		launcher.tickServer();
		assertEquals(1, runs.get());
		launcher.tickServer(5);
		assertEquals(1, runs.get());
	}

	@Test
	void workQueuedFromTheClientNeverRuns() {
		AtomicInteger runs = new AtomicInteger();
		QuadaNiaMod.queueServerWork(1, runs::incrementAndGet);
		launcher.tickServer(3);
		assertEquals(0, runs.get());
	}

	@Test
	void aSoundPlayedByIdIsRecorded() {
		launcher.newWorld();
		ResourceLocation id = ResourceLocation.parse("hollow_knight_silkcraft:hornet_dash");
		launcher.serverLevel.playSound(null, new BlockPos(1, 2, 3), BuiltInRegistries.SOUND_EVENT.getValue(id), SoundSource.NEUTRAL, 1, 1);
		Recorded.Sound sound = Recorded.SOUNDS.get(0);
		assertEquals(id, sound.id());
		assertEquals(1.5, sound.x());
		assertEquals(3.5, sound.z());
	}
}
