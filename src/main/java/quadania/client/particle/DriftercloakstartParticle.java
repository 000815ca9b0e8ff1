/*
 * Makes small dust sprites that stop soon after they are shed. The provider keeps one sprite set
 * and builds each particle at the spawn point and speed, then the constructor sets size 0.15, a
 * 20-tick life, no gravity and heavy friction.
 */
package quadania.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class DriftercloakstartParticle extends TextureSheetParticle {
	public static DriftercloakstartParticleProvider provider(SpriteSet spriteSet) {
		return new DriftercloakstartParticleProvider(spriteSet);
	}

	public static class DriftercloakstartParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DriftercloakstartParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DriftercloakstartParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected DriftercloakstartParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Dust left behind: it barely moves, slows at once and fades where it was shed.
		this.quadSize = 0.15f;
		this.lifetime = 20;
		this.gravity = 0f;
		// Speed is multiplied by 0.9 every tick after moving, so a particle spawned at 0.1 covers
		// about 0.88 blocks in open air over its 20 ticks.
		this.friction = 0.9f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Comes after lifetime, as the frame is taken from age over lifetime.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
