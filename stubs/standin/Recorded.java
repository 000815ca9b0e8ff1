// Part of the stand-in for the game (stubs/): what the game would have shown or played, kept in lists a run can read.
package standin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class Recorded {
	/** A sound played in a level: its id (null when the id is not registered), where, how loud and how high. */
	public record Sound(boolean clientSide, ResourceLocation id, double x, double y, double z, float volume, float pitch) {
	}

	public static final List<Sound> SOUNDS = new CopyOnWriteArrayList<>();

	public static void sound(Level level, ResourceLocation id, double x, double y, double z, float volume, float pitch) {
		SOUNDS.add(new Sound(level.isClientSide(), id, x, y, z, volume, pitch));
	}

	/** Particles sent from the server: their options, where, how many and how spread. */
	public record Particle(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}

	public static final List<Particle> PARTICLES = new CopyOnWriteArrayList<>();

	public static void particle(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		PARTICLES.add(new Particle(options, x, y, z, count, dx, dy, dz, speed));
	}

	public static void clear() {
		SOUNDS.clear();
		PARTICLES.clear();
		BLITS.clear();
		DRAWS.clear();
	}

	/** A texture drawn onto the GUI: the pipeline, the texture and where its top-left corner went. */
	public record Blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y) {
	}

	public static final List<Blit> BLITS = new CopyOnWriteArrayList<>();

	public static void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y) {
		BLITS.add(new Blit(pipeline, texture, x, y));
	}

	/** A model drawn on the client: its render type and texture, where, at what scale, and how many boxes it holds. */
	public record Draw(String renderType, ResourceLocation texture, double x, double y, double z, float scale, int cubes) {
	}

	public static final List<Draw> DRAWS = new CopyOnWriteArrayList<>();

	public static void draw(RenderType type, PoseStack pose, int cubes) {
		DRAWS.add(new Draw(type.name(), type.texture(), pose.getX(), pose.getY(), pose.getZ(), pose.getScale(), cubes));
	}
}
