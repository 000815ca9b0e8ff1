/*
 * Creates small falling shard particles on the client. Its provider turns every spawn call into
 * one particle with the call's position and speed and the shared sprite set.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class Skullshatter3smallParticle extends TextureSheetParticle {
	public static Skullshatter3smallParticleProvider provider(SpriteSet spriteSet) {
		return new Skullshatter3smallParticleProvider(spriteSet);
	}

	/**
	 * Holds the sprite set and passes it to each particle. Every spawn gets the same size, life
	 * and gravity.
	 */
	public static class Skullshatter3smallParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public Skullshatter3smallParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new Skullshatter3smallParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected Skullshatter3smallParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A small skull shard: half the size of the large one, it falls the same way.
		this.quadSize = 0.15f;
		this.lifetime = 30;
		// With gravity 1, a shard starting from rest has fallen about 0.04, 0.12 and 0.24 blocks
		// after one, two and three ticks.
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
