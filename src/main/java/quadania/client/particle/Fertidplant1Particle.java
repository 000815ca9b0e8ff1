/*
 * Builds a falling plant-bit particle on the client. The provider holds one sprite set and feeds
 * it, with the spawn position and speed, into the constructor. The constructor fixes size,
 * lifetime and motion, and from then on the engine moves and draws the particle.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class Fertidplant1Particle extends TextureSheetParticle {
	public static Fertidplant1ParticleProvider provider(SpriteSet spriteSet) {
		return new Fertidplant1ParticleProvider(spriteSet);
	}

	public static class Fertidplant1ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public Fertidplant1ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new Fertidplant1Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected Fertidplant1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A plant bit: it flutters down.
		this.quadSize = 0.2f;
		// 30 ticks at 20 per second is one and a half seconds.
		this.lifetime = 30;
		// Vertical speed loses 0.04 times gravity each tick, which is 0.012 here and a gentle pull
		// next to a gravity of 1.
		this.gravity = 0.3f;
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
