/*
 * Makes boss-stun sprite particles. The provider keeps one sprite set and builds each particle at
 * the spawn point and speed, and the constructor sets size 0.4, a 30-tick life and no gravity.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class BossstunparticleParticle extends TextureSheetParticle {
	public static BossstunparticleParticleProvider provider(SpriteSet spriteSet) {
		return new BossstunparticleParticleProvider(spriteSet);
	}

	public static class BossstunparticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BossstunparticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BossstunparticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BossstunparticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Boss stun: it circles out slowly and fades.
		this.quadSize = 0.4f;
		this.lifetime = 30;
		// With no gravity, only the base default friction of 0.98 acts on the given speed, so 0.1
		// shrinks to about 0.055 by the 30th tick.
		this.gravity = 0f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Comes after lifetime because the frame depends on age against lifetime; at age 0 the
		// first frame shows.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
