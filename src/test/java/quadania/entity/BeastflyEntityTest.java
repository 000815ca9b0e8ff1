/*
 * Runs a Beastfly through server ticks and checks its repeating fly sound, its timed charge at a
 * target with Speed and the dash sound, and its hit flag, which lasts one tick. A second test
 * ticks a client copy and checks that flying and charging each start their own animation. Sounds
 * are counted from the shared recording by full resource id. The flyDuration counter in persistent
 * data is reset before the target is set, so the ticks to the charge are counted from that point.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import standin.Launcher;
import standin.Recorded;

/** Beastfly: its fly sound, its counted charge on a target, its hit flash and its animations. */
class BeastflyEntityTest {
	private final Launcher launcher = Launcher.get();

	/**
	 * Counts recorded sounds whose id equals the mod namespace plus the given path. Entries with
	 * no id are skipped, not compared.
	 */
	private static long sounds(String id) {
		return Recorded.SOUNDS.stream().filter(s -> s.id() != null && s.id().toString().equals("hollow_knight_silkcraft:" + id)).count();
	}

	@Test
	void withATargetItChargesOnItsThirtiethTickWithItsDashSoundAndFlashesWhenHit() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(40, 0, 0);
		BeastflyEntity fly = launcher.spawn(QuadaNiaModEntities.BEASTFLY.get(), launcher.serverLevel, 0, 0, 0);
		assertEquals(0, fly.getPersistentData().getDoubleOr("flyDuration", -1));
		// The fly sound repeats every 13 ticks.
		launcher.tickServer(13);
		assertEquals(1, sounds("beastflyfly"));
		// Puts the counter back to its spawn value after the 13 ticks of the sound check, so the
		// charge timing starts fresh.
		fly.getPersistentData().putDouble("flyDuration", 0);
		// Near enough to hear the dash command's sound.
		launcher.serverPlayer.setPos(10, 0, 0);
		fly.setTarget(launcher.serverPlayer);
		// After 29 ticks the charge flag is still off. The 30th tick turns it on and applies
		// Speed.
		launcher.tickServer(29);
		assertFalse(fly.getEntityData().get(BeastflyEntity.DATA_beastflycharge));
		launcher.tickServer();
		assertTrue(fly.getEntityData().get(BeastflyEntity.DATA_beastflycharge));
		assertTrue(fly.hasEffect(MobEffects.SPEED));
		// The dash command plays its sound to every player.
		assertEquals(1, sounds("beastflydash"));
		// Thirteen ticks later the charge is over and its flag is cleared.
		launcher.tickServer(13);
		assertFalse(fly.getEntityData().get(BeastflyEntity.DATA_beastflycharge));

		// A 0.04 hit is accepted but leaves the hit flag off. A hit of 1 sets the flag, and the
		// next server tick clears it.
		assertTrue(launcher.hurt(fly, DamageTypes.GENERIC, null, 0.04f));
		assertFalse(fly.getEntityData().get(BeastflyEntity.DATA_beastflyhit));
		launcher.hurt(fly, DamageTypes.GENERIC, null, 1);
		assertTrue(fly.getEntityData().get(BeastflyEntity.DATA_beastflyhit));
		launcher.tickServer();
		assertFalse(fly.getEntityData().get(BeastflyEntity.DATA_beastflyhit));
	}

	@Test
	void onTheClientFlyingAndChargingStartTheirAnimations() {
		launcher.newWorld();
		BeastflyEntity fly = launcher.spawn(QuadaNiaModEntities.BEASTFLY.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		assertTrue(fly.animationState0.isStarted());
		assertFalse(fly.animationState1.isStarted());
		// With the charge flag set and the fly on the ground, the next tick swaps the flying state
		// for the charge state.
		fly.getEntityData().set(BeastflyEntity.DATA_beastflycharge, true);
		fly.setOnGround(true);
		launcher.tickClient();
		assertFalse(fly.animationState0.isStarted());
		assertTrue(fly.animationState1.isStarted());
	}
}
