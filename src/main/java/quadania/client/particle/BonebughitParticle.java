/*
 * Makes tiny bone-bit sprite particles. The provider keeps one sprite set and builds each particle
 * at the spawn point with the spawn speed, then fixes size 0.1, a 15-tick life and a strong
 * downward pull.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class BonebughitParticle extends TextureSheetParticle {
	public static BonebughitParticleProvider provider(SpriteSet spriteSet) {
		return new BonebughitParticleProvider(spriteSet);
	}

	public static class BonebughitParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BonebughitParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The particle type argument is not read.
			return new BonebughitParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BonebughitParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A bone bit: tiny, it arcs out and drops.
		this.quadSize = 0.1f;
		// 15 ticks is 0.75 s at 20 ticks per second.
		this.lifetime = 15;
		// yd drops 0.04 × 0.5 = 0.02 per tick, so a bit spawned with vy 0.1 turns downward after
		// about five ticks.
		this.gravity = 0.5f;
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
