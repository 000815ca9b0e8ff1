/*
 * Checks that the client animations and render layers of the two Caranid types follow their synced
 * values. For the plain Caranid these are flying speed and the alert and angry flags. For the
 * Vicious Caranid they are its ANIM code and its hit and tail flags. Each render goes through the
 * registered renderer, and a layer is found by its texture path among the recorded draws.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import standin.Launcher;
import standin.Recorded;

/** Caranid and Vicious Caranid: spawn, flying speed and flags drive their animations and layers. */
class CaranidEntityTest {
	private final Launcher launcher = Launcher.get();

	/**
	 * Clears earlier draws so only this render is searched. Returns true if any draw used
	 * textures/entities/<texture>.png.
	 */
	private <T extends Entity> boolean drawn(T entity, String texture) {
		Recorded.DRAWS.clear();
		launcher.render(entity);
		return Recorded.DRAWS.stream().anyMatch(d -> d.texture().getPath().equals("textures/entities/" + texture + ".png"));
	}

	@Test
	void aCaranidFliesAttacksAboveItsFlyingSpeedAndShowsItsFlaggedLayers() {
		launcher.newWorld();
		CaranidEntity caranid = launcher.spawn(QuadaNiaModEntities.CARANID.get(), launcher.clientLevel, 0, 0, 0);
		// The default of -1 would show a missing counter; spawning stores flytimer as 0.
		assertEquals(0, caranid.getPersistentData().getDoubleOr("flytimer", -1));
		launcher.tickClient();
		assertTrue(caranid.animationState0.isStarted());
		assertFalse(caranid.animationState1.isStarted());
		// Flying speed 0.4 together with the alert flag makes the next tick start states 1 and 2.
		caranid.getAttribute(Attributes.FLYING_SPEED).setBaseValue(0.4);
		caranid.getEntityData().set(CaranidEntity.DATA_caranidalert, true);
		launcher.tickClient();
		assertTrue(caranid.animationState1.isStarted());
		assertTrue(caranid.animationState2.isStarted());
		// The angry layer reads the flag at render time, so no tick is needed between setting it
		// and drawing.
		assertFalse(drawn(caranid, "caranidangry"));
		caranid.getEntityData().set(CaranidEntity.DATA_caranidangry, true);
		assertTrue(drawn(caranid, "caranidangry"));
	}

	@Test
	void aViciousCaranidShowsItsTailAndTheTailsHitGlowOnlyWithTheTail() {
		launcher.newWorld();
		ViciouscaranidEntity caranid = launcher.spawn(QuadaNiaModEntities.VICIOUSCARANID.get(), launcher.clientLevel, 0, 0, 0);
		// Changing ANIM starts state 1 at once, without a client tick.
		caranid.getEntityData().set(ViciouscaranidEntity.ANIM, 1);
		assertTrue(caranid.animationState1.isStarted());
		caranid.getEntityData().set(ViciouscaranidEntity.DATA_viciouscaranidhit, true);
		assertTrue(drawn(caranid, "vicious_caranidhit"));
		// The hit flag alone does not draw the tail's hit glow; that layer also needs the tail
		// flag.
		assertFalse(drawn(caranid, "vicious_caranidtailhit"));
		caranid.getEntityData().set(ViciouscaranidEntity.DATA_viciouscaranidtail, true);
		assertTrue(drawn(caranid, "vicious_caranidtail"));
		assertTrue(drawn(caranid, "vicious_caranidtailhit"));
	}
}
