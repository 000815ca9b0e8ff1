/*
 * Checks that a Smelt Shoveller spawns exactly one helmet entity linked to it by its UUID in
 * persistent data. The helmet copies the shoveller's position, height offset and yaw each server
 * tick, and goes once the shoveller is discarded. A hit sets a flag that lasts one tick. On the
 * client, the attack flag with motion swaps the idle animation for the attack one.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import standin.Launcher;

/** Smelt Shoveller and its helmet: the helmet it spawns follows it and goes with it; hits flash; flags animate. */
class SmeltshovellerEntityTest {
	private final Launcher launcher = Launcher.get();

	/**
	 * reduce calls its lambda only when a second match exists, so it fails on duplicates, and
	 * orElseThrow fails when there is none; otherwise the single match is returned.
	 */
	static <T extends Entity> T only(Level level, Class<T> type) {
		return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> {
			throw new AssertionError("more than one " + type.getSimpleName());
		}).orElseThrow();
	}

	@Test
	void itsHelmetFollowsItAndIsDiscardedOnceItIsGoneAndAHitFlashesIt() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(40, 0, 0);
		SmeltshovellerEntity shoveller = launcher.spawn(QuadaNiaModEntities.SMELTSHOVELLER.get(), launcher.serverLevel, 0, 0, 0);
		// The helmet already exists right after the shoveller is spawned, with no tick run.
		SmeltshovellerhelmetEntity helmet = only(launcher.serverLevel, SmeltshovellerhelmetEntity.class);
		// parent_id holds the shoveller's UUID string; the empty default would show the key is
		// missing.
		assertEquals(shoveller.getStringUUID(), helmet.getPersistentData().getStringOr("parent_id", ""));
		// The shoveller is moved and turned before the tick so the helmet's copy of both can be
		// checked.
		shoveller.setPos(1, 0, 0.5);
		shoveller.setYRot(90);
		launcher.tickServer();
		// The helmet ticks before its parent, so it takes the parent's place from before the tick.
		assertEquals(1, helmet.getX());
		// The helmet sits 1.4 above the parent's y of 0, takes its yaw of 90 and a fixed pitch of
		// 10; z is not checked.
		assertEquals(1.4, helmet.getY(), 1e-9);
		assertEquals(90, helmet.getYRot());
		assertEquals(10, helmet.getXRot());

		// A hit of 1 sets the hit flag, and one tick clears it.
		launcher.hurt(shoveller, DamageTypes.GENERIC, null, 1);
		assertTrue(shoveller.getEntityData().get(SmeltshovellerEntity.DATA_smeltshovellerhit));
		launcher.tickServer();
		assertFalse(shoveller.getEntityData().get(SmeltshovellerEntity.DATA_smeltshovellerhit));

		shoveller.discard();
		// One tick after the shoveller is discarded, the helmet is removed too.
		launcher.tickServer();
		assertTrue(helmet.isRemoved());
	}

	@Test
	void onTheClientItsAttackFlagStartsItsAttackAndStopsIdling() {
		launcher.newWorld();
		SmeltshovellerEntity shoveller = launcher.spawn(QuadaNiaModEntities.SMELTSHOVELLER.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		// At rest the idle state 2 runs; the attack flag plus a velocity start state 1 and stop
		// state 2.
		assertTrue(shoveller.animationState2.isStarted());
		shoveller.getEntityData().set(SmeltshovellerEntity.DATA_smeltshovellerattack, true);
		shoveller.setDeltaMovement(0.5, 0, 0);
		launcher.tickClient();
		assertTrue(shoveller.animationState1.isStarted());
		assertFalse(shoveller.animationState2.isStarted());
	}
}
