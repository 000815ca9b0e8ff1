/*
 * Builds a six-tick textured particle through a provider that the particle engine calls. The
 * provider keeps one sprite set and gives it, with the spawn position, to each particle; the
 * constructor sets size, lifetime and gravity and then selects a sprite.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class VCslash2Particle extends TextureSheetParticle {
	public static VCslash2ParticleProvider provider(SpriteSet spriteSet) {
		return new VCslash2ParticleProvider(spriteSet);
	}

	public static class VCslash2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public VCslash2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new VCslash2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected VCslash2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A slash: a large flash that stays where it was made for a few ticks.
		this.quadSize = 1f;
		this.lifetime = 6;
		// With gravity 0 the inherited tick adds no downward pull.
		this.gravity = 0f;
		// Called once, after lifetime is set, so the sprite is the frame for age 0 of a 6-tick
		// life.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// Translucent sheet rendering blends partly transparent pixels with the scene behind.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
