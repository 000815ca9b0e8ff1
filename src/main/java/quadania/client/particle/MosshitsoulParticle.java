/*
 * Defines a client-side particle and its provider. Each spawn request becomes one particle that
 * keeps the requested speed, with a fixed size, a ten-tick life and no gravity.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class MosshitsoulParticle extends TextureSheetParticle {
	public static MosshitsoulParticleProvider provider(SpriteSet spriteSet) {
		return new MosshitsoulParticleProvider(spriteSet);
	}

	public static class MosshitsoulParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MosshitsoulParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Stores the spawn speed. The base constructor called above leaves speed at zero.
			return new MosshitsoulParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected MosshitsoulParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A soul burst: small and quick. It flies out at the speed it was sent with and is gone in half a second.
		this.quadSize = 0.2f;
		this.lifetime = 10;
		// Zero gravity means the tick loop adds no downward pull, so only the base-class friction
		// slows the copied speed.
		this.gravity = 0f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// This is called only here, at age zero, so the sprite picked for the first age stays for
		// the whole life.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
