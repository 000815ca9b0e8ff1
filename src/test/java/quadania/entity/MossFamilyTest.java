/*
 * Exercises the Moss family creatures. Server tests check the Aknid's and Mossmir's spawn health
 * and flyDuration counter, plus the Aknid's repeating fly sound and its speed-up once aggressive.
 * Client tests each spawn the creature alone in a new client world. They set synced flags, ANIM
 * codes, motion or the ground state, then check which animation states start or stop. Each hit or
 * flag layer is checked by drawnWith, which renders twice and expects the flagged render to add
 * exactly one draw.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import standin.Launcher;
import standin.Recorded;

/** The Moss family: spawning, the Aknid's tick, each creature's animations and its drawn layers. */
class MossFamilyTest {
	private final Launcher launcher = Launcher.get();

	/** A new world does not clear the draws, and other tests count them from empty. */
	@AfterEach
	void clearDraws() {
		Recorded.DRAWS.clear();
	}

	/**
	 * Each call builds a new world first, so the creature it returns is the only one spawned in a
	 * fresh client level.
	 */
	private <T extends Entity> T client(EntityType<T> type) {
		launcher.newWorld();
		return launcher.spawn(type, launcher.clientLevel, 0, 0, 0);
	}

	/** Draws the creature through its renderer, then again with a flag set; returns the texture the flag's extra layer drew. */
	private <T extends Entity> String drawnWith(T entity, EntityDataAccessor<Boolean> flag, String renderType) {
		// Clears earlier draws so that plain counts only this creature's unflagged draws.
		Recorded.DRAWS.clear();
		launcher.render(entity);
		int plain = Recorded.DRAWS.size();
		entity.getEntityData().set(flag, true);
		launcher.render(entity);
		// The second render repeats every plain draw and adds one for the flag's layer; for
		// example, 2 plain draws give 2 + 3 = 5 in total.
		assertEquals(2 * plain + 1, Recorded.DRAWS.size());
		// The extra layer is drawn last, so the final draw carries its render type and texture.
		Recorded.Draw last = Recorded.DRAWS.get(Recorded.DRAWS.size() - 1);
		assertEquals(renderType, last.renderType());
		return last.texture().getPath();
	}

	private static void assertStarted(AnimationState... states) {
		for (AnimationState state : states)
			assertTrue(state.isStarted());
	}

	@Test
	void aknidSpawnsWithAFlyCounterBuzzesEvery17TicksAndSpeedsUpOnceAggressive() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(30, 0, 0);
		AknidEntity aknid = launcher.spawn(QuadaNiaModEntities.AKNID.get(), launcher.serverLevel, 0, 0, 0);
		assertEquals(16, aknid.getHealth());
		assertTrue(aknid.getPersistentData().contains("flyDuration"));
		// No sound is recorded for 16 ticks; the 17th tick plays the Aknid's first fly sound.
		launcher.tickServer(16);
		assertTrue(Recorded.SOUNDS.isEmpty());
		launcher.tickServer();
		assertEquals(1, Recorded.SOUNDS.size());
		assertEquals("hollow_knight_silkcraft:aknidfly", Recorded.SOUNDS.get(0).id().toString());
		// Before it turns aggressive, its flying speed keeps its starting value of 0.2.
		assertEquals(0.2, aknid.getAttribute(Attributes.FLYING_SPEED).getBaseValue());
		// A near player is targeted and the melee goal makes it aggressive; the tick after, it flies at speed 2.
		launcher.serverPlayer.setPos(aknid.getX() + 2, aknid.getY(), aknid.getZ());
		// Two ticks cover targeting, the melee goal's attack and the speed change; the attack
		// already lands within them.
		launcher.tickServer(2);
		assertTrue(aknid.isAggressive());
		assertEquals(2, aknid.getAttribute(Attributes.FLYING_SPEED).getBaseValue());
		assertEquals(17, launcher.serverPlayer.getHealth());
	}

	@Test
	void aknidOnTheClientFliesUntilAggressiveThenCharges() {
		AknidEntity aknid = client(QuadaNiaModEntities.AKNID.get());
		launcher.tickClient();
		assertStarted(aknid.animationState0);
		assertFalse(aknid.animationState1.isStarted());
		// Being aggressive is enough to switch from the flying state to the charging state on the
		// next client tick.
		aknid.setAggressive(true);
		launcher.tickClient();
		assertStarted(aknid.animationState1);
		assertFalse(aknid.animationState0.isStarted());
		// The Aknid's hit layer uses the eyes render type.
		assertEquals("textures/entities/aknidhit.png", drawnWith(aknid, AknidEntity.DATA_aknidhit, "eyes"));
	}

	@Test
	void mossgrubIdlesOnlyWhileStillAndShowsItsHitLayer() {
		MossgrubEntity grub = client(QuadaNiaModEntities.MOSSGRUB.get());
		launcher.tickClient();
		assertStarted(grub.animationState0);
		// A motion of 0.3 along x makes the next tick stop the idle state.
		grub.setDeltaMovement(0.3, 0, 0);
		launcher.tickClient();
		assertFalse(grub.animationState0.isStarted());
		assertEquals("textures/entities/mossgrubhit.png", drawnWith(grub, MossgrubEntity.DATA_mossgrubhit, "eyes"));
	}

	@Test
	void mossflyFliesOnlyOffTheGround() {
		MossflyEntity fly = client(QuadaNiaModEntities.MOSSFLY.get());
		launcher.tickClient();
		assertStarted(fly.animationState0);
		// On the ground, the next tick stops the flying state.
		fly.setOnGround(true);
		launcher.tickClient();
		assertFalse(fly.animationState0.isStarted());
		Recorded.DRAWS.clear();
		launcher.render(fly);
		// A plain render makes two draws, and the second uses the mossfly texture.
		assertEquals(2, Recorded.DRAWS.size());
		assertEquals("textures/entities/mossfly.png", Recorded.DRAWS.get(1).texture().getPath());
	}

	@Test
	void mossmirSpawnsWithAFlyCounterAndSlamsOnItsFlag() {
		launcher.newWorld();
		// A server copy is spawned to check spawn-time values, and a separate client copy in a new
		// world checks the animations.
		MossmirEntity server = launcher.spawn(QuadaNiaModEntities.MOSSMIR.get(), launcher.serverLevel, 0, 0, 0);
		assertEquals(20, server.getHealth());
		assertTrue(server.getPersistentData().contains("flyDuration"));
		MossmirEntity mir = client(QuadaNiaModEntities.MOSSMIR.get());
		launcher.tickClient();
		assertStarted(mir.animationState0);
		assertFalse(mir.animationState2.isStarted());
		mir.getEntityData().set(MossmirEntity.DATA_mossmirslam, true);
		launcher.tickClient();
		// The slam state plays alongside flying instead of replacing it.
		assertStarted(mir.animationState0, mir.animationState2);
		assertEquals("textures/entities/mossmirhit.png", drawnWith(mir, MossmirEntity.DATA_mossmirhit, "eyes"));
	}

	@Test
	void mossmotherPlaysTheMoveOfEachFlagAndIdlesBetween() {
		MossmotherEntity mother = client(QuadaNiaModEntities.MOSSMOTHER.get());
		launcher.tickClient();
		// Idle is state 7, and the table below pairs each move flag with states 0 to 6.
		assertStarted(mother.animationState7);
		Object[][] moves = { { MossmotherEntity.DATA_mossmothercocoonshake, mother.animationState0 }, { MossmotherEntity.DATA_mossmotherroar, mother.animationState1 },
				{ MossmotherEntity.DATA_mossmotherroar2, mother.animationState2 }, { MossmotherEntity.DATA_mossmotherdeath, mother.animationState3 },
				{ MossmotherEntity.DATA_mossmotherstagger, mother.animationState4 }, { MossmotherEntity.DATA_mossmothercharge, mother.animationState5 },
				{ MossmotherEntity.DATA_mossmotherheadbutt, mother.animationState6 } };
		// For each move, the flag is set and then cleared, with a tick after each change. A move
		// must start with its flag and stop once the flag is cleared.
		for (Object[] move : moves) {
			@SuppressWarnings("unchecked")
			EntityDataAccessor<Boolean> flag = (EntityDataAccessor<Boolean>) move[0];
			mother.getEntityData().set(flag, true);
			launcher.tickClient();
			assertStarted((AnimationState) move[1]);
			mother.getEntityData().set(flag, false);
			launcher.tickClient();
			assertFalse(((AnimationState) move[1]).isStarted());
		}
		// Stagger, charge and death stop the idle; the others play over it.
		mother.getEntityData().set(MossmotherEntity.DATA_mossmothercharge, true);
		launcher.tickClient();
		assertFalse(mother.animationState7.isStarted());
		// The normal flag starts on; cleared first, the layer it draws shows when it is set.
		mother.getEntityData().set(MossmotherEntity.DATA_mossmothernormal, false);
		// Unlike the eyes hit layers of the other creatures, this layer uses
		// entity_cutout_no_cull.
		assertEquals("textures/entities/mossmother.png", drawnWith(mother, MossmotherEntity.DATA_mossmothernormal, "entity_cutout_no_cull"));
	}

	@Test
	void fertidPlaysWhatItsAnimCodeStartsAndShowsItsHitLayer() {
		FertidEntity fertid = client(QuadaNiaModEntities.FERTID.get());
		// With ANIM at 2, state 2 is running after the tick. Changing ANIM to -3 stops the state
		// with no tick in between.
		fertid.getEntityData().set(FertidEntity.ANIM, 2);
		launcher.tickClient();
		assertStarted(fertid.animationState2);
		fertid.getEntityData().set(FertidEntity.ANIM, -3);
		assertFalse(fertid.animationState2.isStarted());
		assertEquals("textures/entities/fertidhit.png", drawnWith(fertid, FertidEntity.DATA_fertidhit, "eyes"));
	}

	@Test
	void flappingFertidPlaysWhatItsAnimCodeStartsAndShowsItsHitLayer() {
		FlappingfertidEntity fertid = client(QuadaNiaModEntities.FLAPPINGFERTID.get());
		// For the flapping Fertid, an ANIM of 1 starts state 1 at once and -2 stops it, with no
		// client tick needed either way.
		fertid.getEntityData().set(FlappingfertidEntity.ANIM, 1);
		assertStarted(fertid.animationState1);
		fertid.getEntityData().set(FlappingfertidEntity.ANIM, -2);
		assertFalse(fertid.animationState1.isStarted());
		assertEquals("textures/entities/flapping_fertidhit.png", drawnWith(fertid, FlappingfertidEntity.DATA_flappingfertidhit, "eyes"));
	}
}
