/*
 * Builds a flame particle on the client that drifts upward. Its provider keeps one sprite set and
 * passes it, with the spawn position and speed, to the constructor. The constructor sets size,
 * lifetime and motion once before the engine ticks and draws the particle.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class FarfieldsflameParticle extends TextureSheetParticle {
	public static FarfieldsflameParticleProvider provider(SpriteSet spriteSet) {
		return new FarfieldsflameParticleProvider(spriteSet);
	}

	public static class FarfieldsflameParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FarfieldsflameParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FarfieldsflameParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected FarfieldsflameParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A flame: it rises as it burns out.
		this.quadSize = 0.2f;
		// Lifetime counts ticks, and at 20 ticks per second this is one second.
		this.lifetime = 20;
		// Each tick the engine subtracts 0.04 times gravity from the vertical speed, so -0.05 adds
		// 0.002 upward per tick.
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
