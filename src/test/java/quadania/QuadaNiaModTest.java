/*
 * Checks the mod as a whole through the shared launcher from Launcher.get(). It checks that
 * loading fills the mod's registries to fixed counts and gives each living mob default attributes,
 * and that QuadaNiaMod.queueServerWork runs work queued inside launcher.server once, on its tick,
 * while work queued outside it never runs. It also checks that the mod metadata names the mixin
 * config declaring CameraAccessor, and that a sound played by id is recorded with that id and
 * position.
 */
package quadania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import quadania.mixin.CameraAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import standin.Launcher;
import standin.Recorded;

/** The mod loads, delayed server work runs on time, the mixin config is declared, sounds play by id. */
class QuadaNiaModTest {
	private final Launcher launcher = Launcher.get();

	/**
	 * Counts only ids in the mod's namespace, so the game's own entries leave the totals
	 * untouched.
	 */
	private static long modEntries(net.minecraft.core.Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(QuadaNiaMod.MODID)).count();
	}

	private static String resource(String path) throws IOException {
		// Reads a classpath resource as UTF-8; for a missing path the stream is null and the read
		// throws.
		try (InputStream in = QuadaNiaModTest.class.getResourceAsStream("/" + path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void loadingFillsEveryRegisterAndGivesEachMobItsAttributes() {
		assertTrue(launcher.mod instanceof QuadaNiaMod);
		launcher.newWorld();
		// Fixed totals: adding or removing a registered block, item, entity, sound, particle type
		// or tab means changing the matching number.
		assertEquals(57, modEntries(BuiltInRegistries.BLOCK));
		assertEquals(115, modEntries(BuiltInRegistries.ITEM));
		assertEquals(45, modEntries(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(219, modEntries(BuiltInRegistries.SOUND_EVENT));
		assertEquals(67, modEntries(BuiltInRegistries.PARTICLE_TYPE));
		assertEquals(5, modEntries(BuiltInRegistries.CREATIVE_MODE_TAB));
		assertTrue(NeoForgeRegistries.ATTACHMENT_TYPES.containsKey(ResourceLocation.parse("hollow_knight_silkcraft:player_variables")));
		int mobs = 0;
		for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals(QuadaNiaMod.MODID)).toList()) {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id);
			// Each mod entity type is spawned at the origin; those that come out as LivingEntity
			// must have default attributes, and 40 of the 45 types do.
			if (launcher.spawn(type, launcher.serverLevel, 0, 0, 0) instanceof LivingEntity) {
				assertTrue(DefaultAttributes.hasSupplier(type), id.toString());
				mobs++;
			}
		}
		assertEquals(40, mobs);
		launcher.newWorld();
	}

	@Test
	void queuedWorkRunsOnItsTickOnceAndNeverFromTheClient() {
		AtomicInteger runs = new AtomicInteger();
		// Queued inside launcher.server with a delay of 3, so it must run on the third tick and
		// add 1.
		launcher.server(() -> QuadaNiaMod.queueServerWork(3, runs::incrementAndGet));
		// Queued outside launcher.server; the 100 never shows up in runs, so this work must not
		// run at all.
		QuadaNiaMod.queueServerWork(1, () -> runs.addAndGet(100));
		launcher.tickServer(2);
		// Two ticks in, neither the delay-3 work nor the delay-1 work from outside has run.
		assertEquals(0, runs.get());
		launcher.tickServer();
		assertEquals(1, runs.get());
		// Five more ticks leave runs at 1: the work ran once and was then gone.
		launcher.tickServer(5);
		assertEquals(1, runs.get());
	}

	@Test
	void theMetadataNamesTheMixinConfigThatDeclaresTheCameraAccessor() throws IOException {
		assertTrue(resource("META-INF/neoforge.mods.toml").contains("config = \"hollow_knight_silkcraft.mixins.json\""));
		// Whitespace is stripped so the checks below hold whatever the JSON's layout.
		String config = resource("hollow_knight_silkcraft.mixins.json").replaceAll("\\s", "");
		assertTrue(config.contains("\"package\":\"quadania.mixin\""));
		assertTrue(config.contains("\"client\":[\"CameraAccessor\"]"));
		assertTrue(CameraAccessor.class.isInterface());
	}

	@Test
	void aSoundPlayedByIdIsRecorded() {
		launcher.newWorld();
		ResourceLocation id = ResourceLocation.parse("hollow_knight_silkcraft:hornet_dash");
		launcher.serverLevel.playSound(null, new BlockPos(1, 2, 3), BuiltInRegistries.SOUND_EVENT.getValue(id), SoundSource.NEUTRAL, 1, 1);
		Recorded.Sound sound = Recorded.SOUNDS.get(0);
		assertEquals(id, sound.id());
		// The sound is recorded at the block's centre: x 1 + 0.5 and z 3 + 0.5.
		assertEquals(1.5, sound.x());
		assertEquals(3.5, sound.z());
	}
}
