/*
 * Defines a client-side particle and its provider for a large, motionless effect that lasts six
 * ticks. The provider passes its sprite set into every particle it creates.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class NeedleswingparticleParticle extends TextureSheetParticle {
	public static NeedleswingparticleParticleProvider provider(SpriteSet spriteSet) {
		return new NeedleswingparticleParticleProvider(spriteSet);
	}

	public static class NeedleswingparticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public NeedleswingparticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new NeedleswingparticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	/**
	 * The speed arguments are taken but never stored, and the base constructor leaves speed at
	 * zero, so the particle does not move.
	 */
	protected NeedleswingparticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A slash: a large flash that stays where it was made for a few ticks.
		this.quadSize = 1f;
		// Six ticks at twenty per second is 0.3 seconds. This value replaces the lifetime the base
		// constructor set.
		this.lifetime = 6;
		this.gravity = 0f;
		this.setSpriteFromAge(spriteSet);
	}

	/**
	 * Translucent rendering lets the sprite's alpha blend the flash with what is behind it.
	 */
	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
