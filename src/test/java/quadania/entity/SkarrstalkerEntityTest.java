/*
 * Exercises the Skarrstalker on the server through targeting and hurt handling, and on the client
 * through animation states and rendered layers. It reads the synced boolean flags through a small
 * helper. The first test follows the resting, alert, walk, attack and attack2 flags as ticks pass
 * after a player comes into range. The second checks that fall damage is refused while other
 * damage lowers health and targets the attacker. The third sets flags on a client copy and checks
 * which animations start and how many draws each render adds.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.damagesource.DamageTypes;
import standin.Launcher;
import standin.Recorded;

/** Skarrstalker: spawn, its tick procedure on a target, its hurt rules, its animations and rendering. */
class SkarrstalkerEntityTest {
	private final Launcher launcher = Launcher.get();

	/**
	 * Reads one boolean accessor from the stalker's synced entity data.
	 */
	private static boolean flag(SkarrstalkerEntity stalker, EntityDataAccessor<Boolean> data) {
		return stalker.getEntityData().get(data);
	}

	@Test
	void spawnsRestingUntilATargetAlertsItThenCyclesItsMoves() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(20, 0, 0);
		SkarrstalkerEntity stalker = launcher.spawn(QuadaNiaModEntities.SKARRSTALKER.get(), launcher.serverLevel, 0, 0, 0);
		// It spawns at 75 health.
		assertEquals(75, stalker.getHealth());
		// A player beyond the 13-block follow range is not targeted, so the stalker keeps resting.
		launcher.tickServer(5);
		assertTrue(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkerresting));
		launcher.serverPlayer.setPos(2, 0, 0);
		// The target is picked by a goal after the tick procedure ran, so it shows a tick later.
		launcher.tickServer(2);
		// After two ticks at 2 blocks the player is the target, resting is off, and both alert and
		// walk are on.
		assertEquals(launcher.serverPlayer, stalker.getTarget());
		assertFalse(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkerresting));
		assertTrue(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkeralert));
		assertTrue(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkerwalk));
		// Nine more ticks turn the attack flag on; ten after that switch to attack2 and drop
		// alert.
		launcher.tickServer(9);
		assertTrue(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkerattack));
		launcher.tickServer(10);
		assertFalse(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkerattack));
		assertTrue(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkerattack2));
		assertFalse(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkeralert));
	}

	@Test
	void fallDamageIsIgnoredAndOtherDamageShowsAHitAndTargetsTheAttacker() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(30, 0, 0);
		SkarrstalkerEntity stalker = launcher.spawn(QuadaNiaModEntities.SKARRSTALKER.get(), launcher.serverLevel, 0, 0, 0);
		// Fall damage is refused, so hurt returns false and health stays at 75.
		assertFalse(launcher.hurt(stalker, DamageTypes.FALL, null, 10));
		assertEquals(75, stalker.getHealth());
		// Generic damage of 10 from the player takes health from 75 to 65.
		assertTrue(launcher.hurt(stalker, DamageTypes.GENERIC, launcher.serverPlayer, 10));
		assertEquals(65, stalker.getHealth());
		// The hit flag and the target show only after the next tick, not straight after hurt.
		launcher.tickServer();
		assertTrue(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkerhit));
		assertEquals(launcher.serverPlayer, stalker.getTarget());
		// Ten more ticks clear the hit flag.
		launcher.tickServer(10);
		assertFalse(flag(stalker, SkarrstalkerEntity.DATA_skarrstalkerhit));
	}

	@Test
	void onTheClientFlagsStartItsAnimationsAndItRendersWithItsLayers() {
		launcher.newWorld();
		SkarrstalkerEntity stalker = launcher.spawn(QuadaNiaModEntities.SKARRSTALKER.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		assertTrue(stalker.animationState0.isStarted());
		assertFalse(stalker.animationState3.isStarted());
		// Clearing resting and setting block moves the client animation from state 0 to state 3.
		stalker.getEntityData().set(SkarrstalkerEntity.DATA_skarrstalkerresting, false);
		stalker.getEntityData().set(SkarrstalkerEntity.DATA_skarrstalkerblock, true);
		launcher.tickClient();
		assertFalse(stalker.animationState0.isStarted());
		assertTrue(stalker.animationState3.isStarted());

		launcher.render(stalker);
		// Draws are not cleared between these renders. The first render adds two draws, with the
		// body texture second; with the hit flag set, the second adds three more, the fifth being
		// the hit texture in the eyes render type.
		assertEquals(2, Recorded.DRAWS.size());
		assertEquals("hollow_knight_silkcraft:textures/entities/skarrstalker.png", Recorded.DRAWS.get(1).texture().toString());
		stalker.getEntityData().set(SkarrstalkerEntity.DATA_skarrstalkerhit, true);
		launcher.render(stalker);
		assertEquals(5, Recorded.DRAWS.size());
		assertEquals("eyes", Recorded.DRAWS.get(4).renderType());
		assertEquals("hollow_knight_silkcraft:textures/entities/skarrstalkerhit.png", Recorded.DRAWS.get(4).texture().toString());
	}
}
