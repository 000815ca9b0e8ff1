package quadania.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import quadania.QuadaNiaMod;
import standin.Launcher;

/** Every particle type has a client provider that makes its own particle, drawn with its own file's sprite, when one is sent. */
class QuadaNiaModParticlesTest {
	private final Launcher launcher = Launcher.get();

	@Test
	void eachTypeSentFromTheServerBecomesItsOwnParticleOnTheClient() throws ReflectiveOperationException {
		launcher.newWorld();
		List<ResourceLocation> ids = BuiltInRegistries.PARTICLE_TYPE.keySet().stream().filter(id -> id.getNamespace().equals(QuadaNiaMod.MODID)).toList();
		assertEquals(67, ids.size());
		for (ResourceLocation id : ids) {
			SimpleParticleType type = (SimpleParticleType) BuiltInRegistries.PARTICLE_TYPE.getValue(id);
			launcher.server(() -> launcher.serverLevel.sendParticles(type, 0, 1, 0, 1, 0.1, 0.1, 0.1, 0.1));
		}
		List<Particle> particles = launcher.clientLevel.getParticles();
		assertEquals(67, particles.size());
		// Each provider makes the class named after its own type (s_tskullshatter_1 -> STskullshatter1Particle),
		// drawn with the texture that the type's own particle description file names.
		Field sprite = TextureSheetParticle.class.getDeclaredField("sprite");
		sprite.setAccessible(true);
		for (int i = 0; i < ids.size(); i++) {
			assertEquals(ids.get(i).getPath().replace("_", "") + "particle", particles.get(i).getClass().getSimpleName().toLowerCase());
			assertEquals(new TextureAtlasSprite(ids.get(i)), sprite.get(particles.get(i)));
		}
	}
}
