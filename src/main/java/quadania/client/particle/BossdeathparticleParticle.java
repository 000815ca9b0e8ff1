/*
 * Makes large boss-death burst sprites. The provider keeps a single sprite set and builds each
 * particle where it was spawned and at the speed it was given, then sets size 0.6, a 30-tick life
 * and no gravity.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class BossdeathparticleParticle extends TextureSheetParticle {
	public static BossdeathparticleParticleProvider provider(SpriteSet spriteSet) {
		return new BossdeathparticleParticleProvider(spriteSet);
	}

	public static class BossdeathparticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BossdeathparticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BossdeathparticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BossdeathparticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Boss death: a large burst that spreads out and fades.
		this.quadSize = 0.6f;
		this.lifetime = 30;
		// Zero gravity leaves only friction, the base default of 0.98 per tick, so a speed of 0.2
		// falls to about 0.11 by the 30th tick.
		this.gravity = 0f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Comes after lifetime because the sprite is chosen from age over lifetime; at age 0 that
		// is the first frame.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
