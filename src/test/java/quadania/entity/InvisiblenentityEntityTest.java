/*
 * Checks the invisible shooter's shots against the projectileHeight flag it keeps in persistent
 * data. The flag is set when a shot is fired, the shot is lowered on its first tick only, and the
 * flag is cleared once the shot hits a block or the player. The second test runs at two distances
 * over a moss floor. It ticks until the player is hurt and expects 5 health left each time.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModBlocks;
import quadania.init.QuadaNiaModEntities;

import net.minecraft.core.BlockPos;
import standin.Launcher;

/** The invisible entity and its invisible projectile: lowered once per shot, the shooter's flag cleared on a hit. */
class InvisiblenentityEntityTest {
	private final Launcher launcher = Launcher.get();

	private static boolean lowered(InvisiblenentityEntity shooter) {
		// Reads the flag with false as the default, so a shooter that has never fired reads as not
		// lowered.
		return shooter.getPersistentData().getBooleanOr("projectileHeight", false);
	}

	@Test
	void itShootsAtItsTargetAndAShotIsLoweredOnceThenClearsTheShootersFlagOnABlock() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(8, 0, 0);
		InvisiblenentityEntity shooter = launcher.spawn(QuadaNiaModEntities.INVISIBLENENTITY.get(), launcher.serverLevel, 0, 0, 0);
		// A moss wall at x 3, from y -3 up to 2, stands between the shooter and the player, so the
		// shot meets a block first.
		for (int y = -3; y <= 2; y++)
			launcher.serverLevel.setBlock(new BlockPos(3, y, 0), QuadaNiaModBlocks.MOSSBLOCK.get().defaultBlockState(), 3);
		// By the 21st tick a shot exists and the shooter's flag is set.
		launcher.tickServer(21);
		InvisibleprojectileEntity shot = SmeltshovellerEntityTest.only(launcher.serverLevel, InvisibleprojectileEntity.class);
		assertTrue(lowered(shooter));
		// Predicts the next height from the shot's current motion alone, with no extra lowering.
		double y = shot.getY() + shot.getDeltaMovement().y;
		launcher.tickServer();
		// Lowered on its first tick only: later ticks move it by its motion alone.
		assertEquals(y, shot.getY(), 0.2);
		launcher.tickServer();
		// On the following tick the shot reaches the wall, is removed, and the flag is cleared.
		assertTrue(shot.isRemoved());
		assertFalse(lowered(shooter));
	}

	@Test
	void onFlatGroundItsShotsHurtAPlayerSixAndEightBlocksAwayAndClearTheShootersFlag() {
		for (int distance : new int[] {6, 8}) {
			launcher.newWorld();
			// A moss floor at y -1, from x -2 to 10, covers both player distances.
			for (int x = -2; x <= 10; x++)
				for (int z = -2; z <= 2; z++)
					launcher.serverLevel.setBlock(new BlockPos(x, -1, z), QuadaNiaModBlocks.MOSSBLOCK.get().defaultBlockState(), 3);
			launcher.serverPlayer.setPos(distance, 0, 0);
			InvisiblenentityEntity shooter = launcher.spawn(QuadaNiaModEntities.INVISIBLENENTITY.get(), launcher.serverLevel, 0, 0, 0);
			// Stops on the first tick that takes the player below 20 health, with a cap of 60
			// ticks, so the check sees the health right after the first damage.
			for (int tick = 0; tick < 60 && launcher.serverPlayer.getHealth() == 20; tick++)
				launcher.tickServer();
			assertEquals(5, launcher.serverPlayer.getHealth(), "player " + distance + " blocks away");
			assertFalse(lowered(shooter));
		}
	}
}
