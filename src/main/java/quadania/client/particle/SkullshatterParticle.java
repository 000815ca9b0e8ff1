/*
 * Defines a client-side shard particle and its provider. The provider is called for each spawn and
 * returns one 0.6-block shard that carries the spawn speed and falls under full gravity for thirty
 * ticks.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SkullshatterParticle extends TextureSheetParticle {
	public static SkullshatterParticleProvider provider(SpriteSet spriteSet) {
		return new SkullshatterParticleProvider(spriteSet);
	}

	/**
	 * Keeps the sprite set from its constructor and hands it to every particle it creates.
	 */
	public static class SkullshatterParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SkullshatterParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SkullshatterParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SkullshatterParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A skull shard: thrown out by the hit, it falls like a stone.
		this.quadSize = 0.3f;
		// Thirty ticks is 1.5 seconds. The base tick removes the particle once its age passes this
		// value.
		this.lifetime = 30;
		this.gravity = 1f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		this.setSpriteFromAge(spriteSet);
	}

	/**
	 * Uses blended drawing so the sprite's alpha is honored.
	 */
	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
