/*
 * Defines a client-side spit particle and its provider. Each spawn request becomes one blob that
 * starts at the requested speed, falls under full gravity and lasts twenty-five ticks.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SkulltyrantspitParticle extends TextureSheetParticle {
	public static SkulltyrantspitParticleProvider provider(SpriteSet spriteSet) {
		return new SkulltyrantspitParticleProvider(spriteSet);
	}

	public static class SkulltyrantspitParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SkulltyrantspitParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SkulltyrantspitParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SkulltyrantspitParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Spit: a blob that flies out and falls.
		this.quadSize = 0.3f;
		// Twenty-five ticks is 1.25 seconds at twenty ticks per second. This value replaces the
		// base constructor's lifetime.
		this.lifetime = 25;
		// Gravity takes 0.04 off vertical speed per tick. Spat level, the blob has dropped about a
		// quarter block after three ticks.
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
