// Part of the stand-in for the game (stubs/): the client's particle providers, one per particle type.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	/** Builds a type's provider from the sprite set the client fills for that type. */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	/**
	 * Fills a type's sprite set from its particle description file, assets/<namespace>/particles/<path>.json,
	 * one frame per entry in its textures. A type with no file gets an empty set, and its particles fail when made.
	 */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		List<TextureAtlasSprite> frames = new ArrayList<>();
		InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json");
		if (in != null) {
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				for (JsonElement texture : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("textures"))
					frames.add(new TextureAtlasSprite(ResourceLocation.parse(texture.getAsString())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		SpriteSet sprites = (age, lifetime) -> frames.get(lifetime <= 0 ? 0 : Math.min(age * frames.size() / lifetime, frames.size() - 1));
		providers.put(type, registration.create(sprites));
	}

	/** The particle the type's provider makes; null when the type has no provider, so nothing shows. */
	@SuppressWarnings("unchecked")
	@Nullable
	public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		return provider == null ? null : provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
