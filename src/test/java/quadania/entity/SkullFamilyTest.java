/*
 * Spawns each Skull-family creature and the falling props through the launcher, ticks or hurts
 * them, and checks their synced flags, persistent data, position, the player's health and recorded
 * sounds and particles. Client copies are spawned separately to check which animation states start
 * from flags set by hand. The draw helper turns each render into an ordered list of "render type
 * path" strings, so tests compare layers and their order in one assertion. Recorded sounds and
 * particles are read as they stand after newWorld, while draws are cleared around every render.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModParticleTypes;
import quadania.init.QuadaNiaModEntities;

import java.util.List;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import standin.Launcher;
import standin.Recorded;

/** The Skull family: each creature spawned, ticked, hurt and drawn through the launcher. */
class SkullFamilyTest {
	private final Launcher launcher = Launcher.get();

	/**
	 * Reads a boolean accessor from any entity's synced data.
	 */
	private static boolean flag(Entity entity, EntityDataAccessor<Boolean> data) {
		return entity.getEntityData().get(data);
	}

	/** Draws the entity through its registered renderer and returns the textures drawn. */
	private <T extends Entity> List<String> draw(T entity) {
		Recorded.DRAWS.clear();
		launcher.render(entity);
		// Each draw becomes its render type and texture path, for example "eyes
		// textures/entities/skull_scuttlerhit.png".
		List<String> drawn = Recorded.DRAWS.stream().map(d -> d.renderType() + " " + d.texture().getPath()).toList();
		// A new world does not clear the draws, so none are left for other tests.
		Recorded.DRAWS.clear();
		return drawn;
	}

	@Test
	void skullScuttlerHidesUntilAPlayerComesThenAppearsWithItsSoundAndShattersWhenDead() {
		launcher.newWorld();
		// The player starts 20 blocks away, too far to wake the scuttler.
		launcher.serverPlayer.setPos(20, 0, 0);
		SkullscuttlerEntity scuttler = launcher.spawn(QuadaNiaModEntities.SKULLSCUTTLER.get(), launcher.serverLevel, 0, 0, 0);
		// A velocity is given so the test can show that hiding keeps it at the origin anyway.
		scuttler.setDeltaMovement(0.5, 0, 0);
		launcher.tickServer();
		// Hidden and pinned in place while no player is near.
		assertTrue(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerhide));
		assertTrue(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerlayer));
		assertEquals(Vec3.ZERO, scuttler.position());
		// A creative player does not wake it.
		launcher.serverPlayer.getAbilities().instabuild = true;
		launcher.serverPlayer.setPos(2, 0, 0);
		launcher.tickServer();
		assertTrue(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerhide));
		// Back in survival at 2 blocks, one tick wakes it: hide clears, appear sets, and hasJumped
		// is stored as true.
		launcher.serverPlayer.getAbilities().instabuild = false;
		launcher.tickServer();
		assertFalse(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerhide));
		assertTrue(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerappear));
		assertTrue(scuttler.getPersistentData().getBooleanOr("hasJumped", false));
		// The sound comes on the third server tick, through the /playsound command, at the scuttler for each player.
		launcher.tickServer();
		// On the second tick after waking no sound is recorded yet; on the third there is exactly
		// one.
		assertTrue(Recorded.SOUNDS.isEmpty());
		launcher.tickServer();
		assertEquals(1, Recorded.SOUNDS.size());
		Recorded.Sound sound = Recorded.SOUNDS.get(0);
		assertEquals("hollow_knight_silkcraft:skullscuttlerappear", sound.id().toString());
		assertEquals(scuttler.getX(), sound.x());
		// Seventeen more ticks end the appear flag.
		launcher.tickServer(17);
		assertFalse(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerappear));

		// A player inside its 1.2-block cube takes 4 each tick, until it is dead and shattered.
		launcher.serverPlayer.setPos(scuttler.getX() + 0.3, scuttler.getY(), scuttler.getZ());
		launcher.serverPlayer.setHealth(20);
		launcher.tickServer();
		// Health at or below 16 from 20 shows at least 4 damage in one tick.
		assertTrue(launcher.serverPlayer.getHealth() <= 16);
		// Once health is zero, the next tick sets shatter and clears the layer flag.
		scuttler.setHealth(0);
		launcher.tickServer();
		assertTrue(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlershatter));
		assertFalse(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerlayer));
		// The flag is read before it is set, so the damage stops from the next tick on.
		float health = launcher.serverPlayer.getHealth();
		launcher.tickServer();
		assertEquals(health, launcher.serverPlayer.getHealth());
	}

	@Test
	void skullScuttlerOnTheClientHidesThenAppearsAndDrawsItsLayers() {
		launcher.newWorld();
		// The client player is 20 blocks away, so the client copy stays hidden.
		launcher.clientPlayer.setPos(20, 0, 0);
		SkullscuttlerEntity scuttler = launcher.spawn(QuadaNiaModEntities.SKULLSCUTTLER.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		// While hidden, state 3 runs and state 0 does not.
		assertTrue(scuttler.animationState3.isStarted());
		assertFalse(scuttler.animationState0.isStarted());
		scuttler.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerhide, false);
		scuttler.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerappear, true);
		launcher.tickClient();
		assertFalse(scuttler.animationState3.isStarted());
		// With hide cleared and appear set, one client tick stops state 3 and starts states 2 and
		// 0.
		assertTrue(scuttler.animationState2.isStarted());
		assertTrue(scuttler.animationState0.isStarted());
		// The hit flag adds the eyes layer, drawn third after the helmet and the body.
		scuttler.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerhit, true);
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png", "entity_cutout_no_cull textures/entities/skull_scuttler.png",
				"eyes textures/entities/skull_scuttlerhit.png"), draw(scuttler));
	}

	@Test
	void skullBruteLiesStillUntilAPlayerComesNearThenChargesAndDrawsItsBody() {
		launcher.newWorld();
		// At 3 blocks the player is outside the brute's 5-block cube.
		launcher.serverPlayer.setPos(3, 0, 0);
		SkullbruteEntity brute = launcher.spawn(QuadaNiaModEntities.SKULLBRUTE.get(), launcher.serverLevel, 0, 0, 0);
		// Out of the 5-block cube the player does not wake it: it neither moves nor attacks.
		launcher.tickServer(5);
		assertEquals(Vec3.ZERO, brute.position());
		assertFalse(brute.getPersistentData().getBooleanOr("hasJumped", false));
		assertFalse(brute.isAggressive());
		launcher.serverPlayer.setPos(2, 0, 0);
		launcher.tickServer(3);
		// Moving the player to 2 blocks wakes it within three ticks: hasJumped is set, it turns
		// aggressive and moves along positive x toward the player.
		assertTrue(brute.getPersistentData().getBooleanOr("hasJumped", false));
		assertTrue(brute.isAggressive());
		assertTrue(brute.getX() > 0);

		SkullbruteEntity client = launcher.spawn(QuadaNiaModEntities.SKULLBRUTE.get(), launcher.clientLevel, 9, 0, 9);
		// With the hide flag set, the client tick starts state 4 and not state 0, and the render
		// adds no hit layer.
		client.getEntityData().set(SkullbruteEntity.DATA_skullbrutehide, true);
		launcher.tickClient();
		assertTrue(client.animationState4.isStarted());
		assertFalse(client.animationState0.isStarted());
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png", "entity_cutout_no_cull textures/entities/skull_brute.png"),
				draw(client));
	}

	@Test
	void skullwingSpawnsWithItsSkullAndFliesWhileOffTheGround() {
		launcher.newWorld();
		// Spawned 3 blocks up so it starts off the ground; the skull flag is already on at spawn.
		SkullwingEntity skullwing = launcher.spawn(QuadaNiaModEntities.SKULLWING.get(), launcher.clientLevel, 0, 3, 0);
		assertTrue(flag(skullwing, SkullwingEntity.DATA_skullwingskull));
		launcher.tickClient();
		assertTrue(skullwing.animationState0.isStarted());
		// Marked on the ground, its flying animation state 0 stops on the next client tick.
		skullwing.setOnGround(true);
		launcher.tickClient();
		assertFalse(skullwing.animationState0.isStarted());
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png", "entity_cutout_no_cull textures/entities/skullwing.png",
				"entity_cutout_no_cull textures/entities/skullwingskull.png"), draw(skullwing));
	}

	@Test
	void skullTyrantHitShowsFor2TicksWithSkullShardsAndItsFlagsDriveItsAnimations() {
		launcher.newWorld();
		// The player is 40 blocks away, so the tyrant has no target to act on.
		launcher.serverPlayer.setPos(40, 0, 0);
		SkulltyrantEntity tyrant = launcher.spawn(QuadaNiaModEntities.SKULLTYRANT.get(), launcher.serverLevel, 0, 0, 0);
		// A hit of 0.05 or less shows nothing.
		launcher.hurt(tyrant, DamageTypes.GENERIC, null, 0.04f);
		assertFalse(flag(tyrant, SkulltyrantEntity.DATA_SThit));
		// The 0.04 hit also records no particles.
		assertTrue(Recorded.PARTICLES.isEmpty());
		// A hit of 10 from the player sets the hit flag, emits SKULLSHATTER_2 at y 2 and
		// SKULLSHATTER_3, and plays bonecrack2.
		launcher.hurt(tyrant, DamageTypes.GENERIC, launcher.serverPlayer, 10);
		assertTrue(flag(tyrant, SkulltyrantEntity.DATA_SThit));
		assertTrue(Recorded.PARTICLES.stream().anyMatch(p -> p.options() == QuadaNiaModParticleTypes.SKULLSHATTER_2.get() && p.y() == 2));
		assertTrue(Recorded.PARTICLES.stream().anyMatch(p -> p.options() == QuadaNiaModParticleTypes.SKULLSHATTER_3.get()));
		assertEquals("hollow_knight_silkcraft:bonecrack2", Recorded.SOUNDS.get(0).id().toString());
		// The hit flag survives one tick and clears on the second, so it shows for two ticks.
		launcher.tickServer();
		assertTrue(flag(tyrant, SkulltyrantEntity.DATA_SThit));
		launcher.tickServer();
		assertFalse(flag(tyrant, SkulltyrantEntity.DATA_SThit));

		SkulltyrantEntity client = launcher.spawn(QuadaNiaModEntities.SKULLTYRANT.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		// With no flags set, state 10 starts; setting STRoar1 switches the next tick to state 0
		// and stops state 10.
		assertTrue(client.animationState10.isStarted());
		client.getEntityData().set(SkulltyrantEntity.DATA_STRoar1, true);
		launcher.tickClient();
		assertTrue(client.animationState0.isStarted());
		assertFalse(client.animationState10.isStarted());
		// The hit flag adds the eyes layer third, after the helmet and the body.
		client.getEntityData().set(SkulltyrantEntity.DATA_SThit, true);
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png", "entity_cutout_no_cull textures/entities/skulltyrant.png",
				"eyes textures/entities/skulltyranthit.png"), draw(client));
	}

	@Test
	void largeAndSmallSkullsStayAsPlacedAndDrawTheirSkulls() {
		launcher.newWorld();
		// The player stands one block from the large skull, within reach if it attacked.
		launcher.serverPlayer.setPos(1, 0, 0);
		LargeskullMWEntity large = launcher.spawn(QuadaNiaModEntities.LARGESKULL_MW.get(), launcher.serverLevel, 0, 0, 0);
		SmallskullMWEntity small = launcher.spawn(QuadaNiaModEntities.SMALLSKULL_MW.get(), launcher.serverLevel, 2, 0, 0);
		// The yaw is set after spawning, to show that nothing turns it back over 40 ticks.
		large.setYRot(90);
		// With no goals a skull neither turns, moves nor attacks the player beside it.
		launcher.tickServer(40);
		assertEquals(90, large.getYRot());
		assertEquals(Vec3.ZERO, large.position());
		assertEquals(20, launcher.serverPlayer.getHealth());
		// The large skull draws the brute texture twice and the small one the scuttler texture
		// twice, and neither draws a helmet.
		assertEquals(List.of("entity_cutout_no_cull textures/entities/skull_brute.png", "entity_cutout_no_cull textures/entities/skull_brute.png"),
				draw(large));
		assertEquals(List.of("entity_cutout_no_cull textures/entities/skull_scuttler.png", "entity_cutout_no_cull textures/entities/skull_scuttler.png"),
				draw(small));
	}

	@Test
	void fallingBoulderAndStalactiteShowOnlyWhileFallingAndTakeNoFallDamage() {
		launcher.newWorld();
		// Both props are spawned 5 blocks up in the client level, so neither is on the ground.
		FallingboulderEntity boulder = launcher.spawn(QuadaNiaModEntities.FALLINGBOULDER.get(), launcher.clientLevel, 0, 5, 0);
		FallingstalactiteEntity stalactite = launcher.spawn(QuadaNiaModEntities.FALLINGSTALACTITE.get(), launcher.clientLevel, 2, 5, 0);
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png", "entity_cutout_no_cull textures/entities/fallingboulder.png"),
				draw(boulder));
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png", "entity_cutout_no_cull textures/entities/fallingstalactite.png"),
				draw(stalactite));
		// Once on the ground, each draws only the helmet layer and no body.
		boulder.setOnGround(true);
		stalactite.setOnGround(true);
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png"), draw(boulder));
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png"), draw(stalactite));

		// A server copy at ground level refuses fall damage of 5 and keeps its 10 health.
		FallingboulderEntity landed = launcher.spawn(QuadaNiaModEntities.FALLINGBOULDER.get(), launcher.serverLevel, 0, 0, 0);
		assertFalse(launcher.hurt(landed, DamageTypes.FALL, null, 5));
		assertEquals(10, landed.getHealth());
	}
}
