/*
 * Builds a heavy debris particle on the client that is flung out and falls hard. Its provider
 * keeps one sprite set and passes it, with spawn position and speed, to the constructor. The
 * constructor fixes size, life and motion once.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class MMdeathchunk2Particle extends TextureSheetParticle {
	public static MMdeathchunk2ParticleProvider provider(SpriteSet spriteSet) {
		return new MMdeathchunk2ParticleProvider(spriteSet);
	}

	public static class MMdeathchunk2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MMdeathchunk2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MMdeathchunk2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected MMdeathchunk2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A broken piece: thrown out, it falls like a stone.
		this.quadSize = 0.25f;
		// 30 ticks is one and a half seconds at 20 ticks per second.
		this.lifetime = 30;
		// Full gravity takes 0.04 from vertical speed each tick, so a chunk thrown up at 0.2 stops
		// rising after about five ticks.
		this.gravity = 1f;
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
