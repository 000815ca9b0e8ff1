/*
 * Builds a tiny ambient dust particle on the client that lingers and rises slowly. The provider
 * keeps one sprite set and passes it, with position and speed, into the constructor. The
 * constructor fixes size, life and motion once before the engine takes over.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class MossambientparticleParticle extends TextureSheetParticle {
	public static MossambientparticleParticleProvider provider(SpriteSet spriteSet) {
		return new MossambientparticleParticleProvider(spriteSet);
	}

	/**
	 * Every particle this provider builds shares the one sprite set it was given.
	 */
	public static class MossambientparticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MossambientparticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MossambientparticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected MossambientparticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Ambient dust: it hangs in the air for three seconds, drifting up very slowly.
		this.quadSize = 0.1f;
		this.lifetime = 60;
		// 0.04 times -0.01 gives only 0.0004 upward per tick.
		this.gravity = -0.01f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Age is still 0 here, so this picks the sprite set's frame for the start of life.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
