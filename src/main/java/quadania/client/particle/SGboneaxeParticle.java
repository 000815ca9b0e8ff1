/*
 * Defines a client-side debris particle and its provider. The provider creates one particle per
 * spawn request with the given position and speed, a half-block quad, a thirty-tick life and full
 * gravity.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SGboneaxeParticle extends TextureSheetParticle {
	public static SGboneaxeParticleProvider provider(SpriteSet spriteSet) {
		return new SGboneaxeParticleProvider(spriteSet);
	}

	/**
	 * One provider serves every spawn of this particle and passes the same sprite set to each
	 * particle.
	 */
	public static class SGboneaxeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SGboneaxeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SGboneaxeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SGboneaxeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A broken piece: thrown out, it falls like a stone.
		this.quadSize = 0.25f;
		this.lifetime = 30;
		this.gravity = 1f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Chooses the sprite for age zero. It is not updated later in this class, so the first
		// frame is shown throughout.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
