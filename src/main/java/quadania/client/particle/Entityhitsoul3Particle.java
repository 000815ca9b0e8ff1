/*
 * Builds a small, short-lived soul particle on the client. Its provider keeps one sprite set and
 * passes it, with the spawn position and speed, to the constructor. The constructor fixes size,
 * lifetime and motion once, and the engine then moves and draws the particle.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class Entityhitsoul3Particle extends TextureSheetParticle {
	public static Entityhitsoul3ParticleProvider provider(SpriteSet spriteSet) {
		return new Entityhitsoul3ParticleProvider(spriteSet);
	}

	public static class Entityhitsoul3ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public Entityhitsoul3ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new Entityhitsoul3Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected Entityhitsoul3Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// The position-only base constructor starts the particle with no random speed, so the
		// speeds assigned below are exactly those the spawner sent.
		super(world, x, y, z);
		// A soul burst: small and quick. It flies out at the speed it was sent with and is gone in half a second.
		this.quadSize = 0.2f;
		this.lifetime = 10;
		// Zero gravity adds no vertical pull, so only the sent speed, slowed by the base friction,
		// moves it.
		this.gravity = 0f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
