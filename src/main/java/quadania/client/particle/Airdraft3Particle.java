/*
 * Creates draft puff particles. The provider captures a sprite set once, and each particle it
 * makes starts at the spawn point with the spawn speed, size 0.3, a 30-tick life and lift.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class Airdraft3Particle extends TextureSheetParticle {
	public static Airdraft3ParticleProvider provider(SpriteSet spriteSet) {
		return new Airdraft3ParticleProvider(spriteSet);
	}

	/**
	 * One provider per sprite set; it holds no other state.
	 */
	public static class Airdraft3ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public Airdraft3ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new Airdraft3Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected Airdraft3Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A draft puff: carried by the draft, it rises as it fades.
		this.quadSize = 0.3f;
		this.lifetime = 30;
		// From rest, yd goes 0.004 upward in the first tick and keeps building, trimmed each tick
		// by friction.
		this.gravity = -0.1f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Called once the lifetime is known, as the frame depends on age over lifetime.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
