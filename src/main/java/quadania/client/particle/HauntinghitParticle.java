/*
 * Builds a wide, rising hit-puff particle on the client. Its provider keeps one sprite set and
 * passes it, with position and speed, into the constructor. The constructor fixes size, life and
 * motion once, and the engine handles movement and drawing afterward.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class HauntinghitParticle extends TextureSheetParticle {
	public static HauntinghitParticleProvider provider(SpriteSet spriteSet) {
		return new HauntinghitParticleProvider(spriteSet);
	}

	public static class HauntinghitParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HauntinghitParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HauntinghitParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected HauntinghitParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// The position-only base constructor adds no random speed, so the particle moves at
		// exactly the speed it was spawned with.
		super(world, x, y, z);
		// A hit puff: wide and slow. It lifts a little as it spreads and fades after a second.
		this.quadSize = 0.4f;
		this.lifetime = 20;
		// Negative gravity lifts the particle, since 0.04 times -0.05 gives 0.002 upward each
		// tick.
		this.gravity = -0.05f;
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
