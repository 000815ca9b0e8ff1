// Part of the stand-in for the game (stubs/): the game's own particle types that the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final SimpleParticleType FLAME = new SimpleParticleType(false);
	public static final SimpleParticleType LAVA = new SimpleParticleType(false);
}
