/*
 * Makes a very large boss-yell sprite particle. The provider keeps one sprite set and creates each
 * particle at the spawn point, and the constructor sets size 1.5, a 20-tick life and no gravity.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class BossyellparticleParticle extends TextureSheetParticle {
	public static BossyellparticleParticleProvider provider(SpriteSet spriteSet) {
		return new BossyellparticleParticleProvider(spriteSet);
	}

	public static class BossyellparticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BossyellparticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The three speeds are passed on here, but the constructor never copies them into xd,
			// yd or zd.
			return new BossyellparticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BossyellparticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A boss yell: a very large ring that stays where it was made for a second.
		this.quadSize = 1.5f;
		this.lifetime = 20;
		this.gravity = 0f;
		// Placed after lifetime, since the frame is chosen from age over lifetime; age 0 gives the
		// first frame.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// Translucent sheet, so the sprite's alpha is blended.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
