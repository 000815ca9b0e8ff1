/*
 * Makes large silk-thread sprites for a boss death. The provider holds one sprite set and spawns
 * each particle at the given point and speed, which the constructor slows with strong friction and
 * a weak downward pull over 40 ticks.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class BossdeathsilkParticle extends TextureSheetParticle {
	public static BossdeathsilkParticleProvider provider(SpriteSet spriteSet) {
		return new BossdeathsilkParticleProvider(spriteSet);
	}

	public static class BossdeathsilkParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BossdeathsilkParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BossdeathsilkParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BossdeathsilkParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Boss death silk: large threads that float slowly down.
		this.quadSize = 0.5f;
		this.lifetime = 40;
		// Subtracts 0.04 × 0.05 = 0.002 from yd each tick.
		this.gravity = 0.05f;
		// With this friction, yd = (yd − 0.002) × 0.95 settles near −0.038 blocks per tick, so the
		// fall stays slow, and horizontal speed halves in about 14 ticks.
		this.friction = 0.95f;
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
