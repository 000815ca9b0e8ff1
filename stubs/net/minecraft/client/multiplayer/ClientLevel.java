// Part of the stand-in for the game (stubs/): the client's copy of the level.
package net.minecraft.client.multiplayer;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	private final List<Particle> particles = new CopyOnWriteArrayList<>();
	private final Random particleRandom = new Random();

	/**
	 * Particles the server sent. A count of 0 makes one particle moving at the spread times the
	 * speed; otherwise each is scattered by the spread and sped by the speed, both at random.
	 */
	public void handleParticles(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		if (count == 0) {
			addParticle(options, x, y, z, dx * speed, dy * speed, dz * speed);
			return;
		}
		for (int i = 0; i < count; i++) {
			addParticle(options, x + particleRandom.nextGaussian() * dx, y + particleRandom.nextGaussian() * dy, z + particleRandom.nextGaussian() * dz, particleRandom.nextGaussian() * speed, particleRandom.nextGaussian() * speed, particleRandom.nextGaussian() * speed);
		}
	}

	/** The type's registered provider makes the particle; a type without one shows nothing. */
	public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Particle particle = Minecraft.getInstance().particleEngine.createParticle(options, this, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
	}

	/** The particles alive in this level. */
	public List<Particle> getParticles() {
		return List.copyOf(particles);
	}

	/** The client tick: entities, then particles; those whose lifetime ended are dropped. */
	@Override
	public void tickEntities() {
		super.tickEntities();
		for (Particle particle : particles)
			particle.tick();
		particles.removeIf(particle -> !particle.isAlive());
	}
}
