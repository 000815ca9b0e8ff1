package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModBlocks;
import quadania.init.QuadaNiaModEntities;

import net.minecraft.core.BlockPos;
import standin.Launcher;

/** Job 30, the invisible entity and its invisible projectile: lowered once per shot, the shooter's flag cleared on a hit. */
class InvisiblenentityEntityTest {
	private final Launcher launcher = Launcher.get();

	private static boolean lowered(InvisiblenentityEntity shooter) {
		return shooter.getPersistentData().getBooleanOr("projectileHeight", false);
	}

	@Test
	void itShootsAtItsTargetAndAShotIsLoweredOnceThenClearsTheShootersFlagOnABlock() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(8, 0, 0);
		InvisiblenentityEntity shooter = launcher.spawn(QuadaNiaModEntities.INVISIBLENENTITY.get(), launcher.serverLevel, 0, 0, 0);
		for (int y = -3; y <= 2; y++)
			launcher.serverLevel.setBlock(new BlockPos(3, y, 0), QuadaNiaModBlocks.MOSSBLOCK.get().defaultBlockState(), 3);
		launcher.tickServer(21);
		InvisibleprojectileEntity shot = SmeltshovellerEntityTest.only(launcher.serverLevel, InvisibleprojectileEntity.class);
		assertTrue(lowered(shooter));
		double y = shot.getY();
		launcher.tickServer();
		// Lowered on its first tick only.
		assertEquals(y, shot.getY(), 0.2);
		launcher.tickServer();
		assertTrue(shot.isRemoved());
		assertFalse(lowered(shooter));
	}

	@Test
	void aShotThatHitsALivingEntityHurtsItAndClearsTheShootersFlag() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(3, 0, 0);
		InvisiblenentityEntity shooter = launcher.spawn(QuadaNiaModEntities.INVISIBLENENTITY.get(), launcher.serverLevel, 0, 0, 0);
		shooter.getPersistentData().putBoolean("projectileHeight", true);
		InvisibleprojectileEntity shot = launcher.server(() -> InvisibleprojectileEntity.shoot(shooter, launcher.serverPlayer));
		launcher.tickServer(3);
		assertTrue(shot.isRemoved());
		assertEquals(5, launcher.serverPlayer.getHealth());
		assertFalse(lowered(shooter));
	}
}
