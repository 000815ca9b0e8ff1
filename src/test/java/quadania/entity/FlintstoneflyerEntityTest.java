/*
 * Spawns a Flintstone Flyer on the server near the player. It expects a helmet entity to exist
 * that follows the flyer 1.4 above it, and the flyer to target the player. After 21 ticks the
 * flyer throws a flintstone that it owns. Within five more ticks the stone is gone, the player is
 * at 16 health and flame particles were sent. A client test checks that the helmet's attack flag
 * starts its attack animation.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.core.particles.ParticleTypes;
import standin.Launcher;
import standin.Recorded;

/** Flintstone Flyer, its helmet and its flintstone throw. */
class FlintstoneflyerEntityTest {
	private final Launcher launcher = Launcher.get();

	@Test
	void itWearsItsHelmetAndThrowsAFlamingFlintstoneThatHurtsItsTargetAndIsGone() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(6, 0, 0);
		FlintstoneflyerEntity flyer = launcher.spawn(QuadaNiaModEntities.FLINTSTONEFLYER.get(), launcher.serverLevel, 0, 0, 0);
		// Spawning the flyer is the only step before this, so the helmet comes with the flyer's
		// spawn.
		FlintstoneflyerhelemtEntity helmet = SmeltshovellerEntityTest.only(launcher.serverLevel, FlintstoneflyerhelemtEntity.class);
		// The helmet ticks before the flyer, so it takes the flyer's height from before the tick.
		double y = flyer.getY();
		launcher.tickServer();
		// The helmet's height is compared with the flyer's height before the tick, not after.
		assertEquals(y + 1.4, helmet.getY(), 1e-9);
		assertEquals(launcher.serverPlayer, flyer.getTarget());
		launcher.tickServer(20);
		// By the 21st tick a flintstone exists, owned by the flyer.
		FlintstonethrowEntity thrown = SmeltshovellerEntityTest.only(launcher.serverLevel, FlintstonethrowEntity.class);
		assertEquals(flyer, thrown.getOwner());
		launcher.tickServer(5);
		assertTrue(thrown.isRemoved());
		// Arrow damage of 3 at a speed of 1.2, rounded up.
		assertEquals(16, launcher.serverPlayer.getHealth());
		// The flame particles come from the burning throw.
		assertTrue(Recorded.PARTICLES.stream().anyMatch(p -> p.options() == ParticleTypes.FLAME));
	}

	@Test
	void onTheClientTheHelmetsAttackFlagStartsItsAttack() {
		launcher.newWorld();
		FlintstoneflyerhelemtEntity helmet = launcher.spawn(QuadaNiaModEntities.FLINTSTONEFLYERHELEMT.get(), launcher.clientLevel, 0, 0, 0);
		// A tick with the flag off leaves the attack state stopped, so the later start is due to
		// the flag.
		launcher.tickClient();
		assertFalse(helmet.animationState1.isStarted());
		helmet.getEntityData().set(FlintstoneflyerhelemtEntity.DATA_flintstoneflyerattack, true);
		launcher.tickClient();
		assertTrue(helmet.animationState1.isStarted());
	}
}
