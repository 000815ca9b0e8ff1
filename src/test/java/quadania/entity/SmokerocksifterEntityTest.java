/*
 * Spawns a Smokerock Sifter and a Hardbone Hopper in the client level. It checks which animation
 * states start when they stand still, and which start when their jump or hop flag is set. It also
 * checks what their look-condition procedures return in each case.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;
import quadania.procedures.HardbonehopperlookconditionProcedure;
import quadania.procedures.SmokerocksifterlookconditoonProcedure;

import standin.Launcher;

/** Smokerock Sifter and Hardbone Hopper: spawn, idling when still, and their jump and hop flags. */
class SmokerocksifterEntityTest {
	private final Launcher launcher = Launcher.get();

	@Test
	void aSifterSpawnsUnalertedIdlesWhenStillAndJumpsWithoutLookingAround() {
		launcher.newWorld();
		SmokerocksifterEntity sifter = launcher.spawn(QuadaNiaModEntities.SMOKEROCKSIFTER.get(), launcher.clientLevel, 0, 0, 0);
		// The isAlerted key is in persistent data from spawn, while the synced alert flag is off.
		assertTrue(sifter.getPersistentData().contains("isAlerted"));
		assertFalse(sifter.getEntityData().get(SmokerocksifterEntity.DATA_smokerocksifteralert));
		launcher.tickClient();
		assertTrue(sifter.animationState1.isStarted());
		// Idle and still, the sifter's look condition returns true.
		assertTrue(SmokerocksifterlookconditoonProcedure.execute(sifter));
		sifter.getEntityData().set(SmokerocksifterEntity.DATA_smokerocksifterjump, true);
		sifter.setDeltaMovement(0.5, 0, 0);
		// The jump flag plus a velocity start state 2, stop state 1 and turn the look condition
		// false.
		launcher.tickClient();
		assertTrue(sifter.animationState2.isStarted());
		assertFalse(sifter.animationState1.isStarted());
		assertFalse(SmokerocksifterlookconditoonProcedure.execute(sifter));
	}

	@Test
	void aHopperIdlesWhenStillAndHopsWithoutLookingAround() {
		launcher.newWorld();
		HardbonehopperEntity hopper = launcher.spawn(QuadaNiaModEntities.HARDBONEHOPPER.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		// Still, the hopper runs state 0 and not state 1.
		assertTrue(hopper.animationState0.isStarted());
		assertFalse(hopper.animationState1.isStarted());
		hopper.getEntityData().set(HardbonehopperEntity.DATA_hardbonehopperhop, true);
		// The hop flag alone, with no velocity set, starts state 1 and turns the look condition
		// false.
		launcher.tickClient();
		assertTrue(hopper.animationState1.isStarted());
		assertFalse(HardbonehopperlookconditionProcedure.execute(hopper));
	}
}
