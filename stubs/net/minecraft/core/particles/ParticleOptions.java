// Part of the stand-in for the game (stubs/): what is sent to spawn a particle.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
