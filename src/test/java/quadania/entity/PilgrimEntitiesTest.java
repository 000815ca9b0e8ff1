/*
 * Checks the pilgrim creatures and NPCs on both sides. Server tests spawn each creature 3 blocks
 * from the player and check targeting, spawn health, the spit attack, the moss spitball's hit, and
 * the hit flags with soul-hit particles. Client copies, each in a new world, have their synced
 * flags or ANIM codes set, and the tests check which animation states start and which textures
 * their renderers draw. The weary, quiet, chapel maid and Sherma types are each checked for having
 * no target after a few ticks. Render results are compared as render type plus texture file name.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;
import quadania.init.QuadaNiaModParticleTypes;
import quadania.procedures.OvergrownpilgrimlookconditionProcedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.DifficultyInstance;
import standin.Launcher;
import standin.Recorded;

/** Pilgrims and NPCs: spawn, their procedures on spawn and hurt, their goals, animations and rendering. */
class PilgrimEntitiesTest {
	private final Launcher launcher = Launcher.get();

	private <T extends Mob> T spawnNearPlayer(EntityType<T> type) {
		launcher.newWorld();
		// The player is moved before the spawn, so the creature's goals find it 3 blocks away from
		// the first tick.
		launcher.serverPlayer.setPos(3, 0, 0);
		return launcher.spawn(type, launcher.serverLevel, 0, 0, 0);
	}

	private <T extends Entity> T onClient(EntityType<T> type) {
		launcher.newWorld();
		return launcher.spawn(type, launcher.clientLevel, 0, 0, 0);
	}

	/** Renders through the entity's own renderer; returns what it drew, as render type and texture name. */
	private List<String> render(Entity entity) {
		Recorded.DRAWS.clear();
		launcher.render(entity);
		// A draw with no texture is written as null. For example, an eyes draw of
		// textures/entities/wingedpilgrimhit.png becomes "eyes wingedpilgrimhit.png".
		return Recorded.DRAWS.stream().map(d -> d.renderType() + " " + (d.texture() == null ? null : d.texture().getPath().replace("textures/entities/", ""))).toList();
	}

	private static boolean flag(Entity entity, EntityDataAccessor<Boolean> data) {
		return entity.getEntityData().get(data);
	}

	/** A hit above 0.05 (not 0.04) sets the hit flag for one server tick and sends the soul-hit particles. */
	private void hitFlagsOneTick(Mob mob, EntityDataAccessor<Boolean> hit) {
		// Both hurts report success, so the small hit is accepted as well; only the flag tells the
		// two apart.
		assertTrue(launcher.hurt(mob, DamageTypes.GENERIC, launcher.serverPlayer, 0.04f));
		assertFalse(flag(mob, hit));
		assertTrue(launcher.hurt(mob, DamageTypes.GENERIC, launcher.serverPlayer, 2));
		assertTrue(flag(mob, hit));
		// This search runs over the whole particle recording, so it passes if a matching particle
		// is anywhere in it.
		assertTrue(Recorded.PARTICLES.stream().anyMatch(p -> p.options() == QuadaNiaModParticleTypes.ENTITYHITSOUL.get()));
		// One server tick is enough to clear the flag again.
		launcher.tickServer();
		assertFalse(flag(mob, hit));
	}

	/** An NPC looks about but never targets the player beside it. */
	private void attacksNothing(EntityType<? extends Mob> type) {
		Mob npc = spawnNearPlayer(type);
		// Five ticks give the NPC's goals time to pick a target if they ever would.
		launcher.tickServer(5);
		assertNull(npc.getTarget());
	}

	@Test
	void wingedPilgrimTargetsThePlayerAndDrawsItsHitLayer() {
		WingedpilgrimEntity pilgrim = spawnNearPlayer(QuadaNiaModEntities.WINGEDPILGRIM.get());
		launcher.tickServer(2);
		assertEquals(launcher.serverPlayer, pilgrim.getTarget());
		// The client copy comes from a new world, separate from the server pilgrim above.
		WingedpilgrimEntity client = onClient(QuadaNiaModEntities.WINGEDPILGRIM.get());
		// Its states have no playback procedure: ANIM alone starts and stops them.
		client.getEntityData().set(WingedpilgrimEntity.ANIM, 1);
		assertTrue(client.animationState1.isStarted());
		client.getEntityData().set(WingedpilgrimEntity.ANIM, -2);
		assertFalse(client.animationState1.isStarted());
		// Without the hit flag the renderer draws the base texture twice.
		assertEquals(List.of("entity_cutout_no_cull wingedpilgrim.png", "entity_cutout_no_cull wingedpilgrim.png"), render(client));
		client.getEntityData().set(WingedpilgrimEntity.DATA_wingedpilgrimhit, true);
		// With the hit flag set, a third draw adds the hit texture in the eyes type.
		assertEquals("eyes wingedpilgrimhit.png", render(client).get(2));
	}

	@Test
	void pilgrimGrovellerSpawnClearsItsFlagsAHitShowsForOneTickAndItsJumpAnimates() {
		launcher.newWorld();
		// The entity is created and finalized directly on the server so both flags can be set
		// before finalizeSpawn, which the test expects to clear them.
		PilgrimgrovellerEntity fresh = launcher.server(() -> {
			PilgrimgrovellerEntity g = QuadaNiaModEntities.PILGRIMGROVELLER.get().create(launcher.serverLevel);
			g.getEntityData().set(PilgrimgrovellerEntity.DATA_pgjump, true);
			g.getEntityData().set(PilgrimgrovellerEntity.DATA_pilgrimgrovellerprayend, true);
			g.finalizeSpawn(launcher.serverLevel, new DifficultyInstance(), EntitySpawnReason.SPAWN_ITEM_USE, null);
			return g;
		});
		assertFalse(flag(fresh, PilgrimgrovellerEntity.DATA_pgjump));
		assertFalse(flag(fresh, PilgrimgrovellerEntity.DATA_pilgrimgrovellerprayend));
		PilgrimgrovellerEntity groveller = spawnNearPlayer(QuadaNiaModEntities.PILGRIMGROVELLER.get());
		// A normally spawned groveller has 30 health, well above the two test hits.
		assertEquals(30, groveller.getHealth());
		hitFlagsOneTick(groveller, PilgrimgrovellerEntity.DATA_pghit);
		PilgrimgrovellerEntity client = onClient(QuadaNiaModEntities.PILGRIMGROVELLER.get());
		// With no jump flag, the tick starts state 1 and leaves jump state 0 off.
		launcher.tickClient();
		assertTrue(client.animationState1.isStarted());
		assertFalse(client.animationState0.isStarted());
		client.getEntityData().set(PilgrimgrovellerEntity.DATA_pgjump, true);
		launcher.tickClient();
		assertTrue(client.animationState0.isStarted());
		client.getEntityData().set(PilgrimgrovellerEntity.DATA_pghit, true);
		// The hit layer is the third draw, after the two base draws.
		assertEquals("eyes pilgrim_grovellerhit.png", render(client).get(2));
	}

	@Test
	void pilgrimPouncerShowsAHitForOneTickAndJumps() {
		PilgrimpouncerEntity pouncer = spawnNearPlayer(QuadaNiaModEntities.PILGRIMPOUNCER.get());
		hitFlagsOneTick(pouncer, PilgrimpouncerEntity.DATA_pilgrimpouncerhit);
		PilgrimpouncerEntity client = onClient(QuadaNiaModEntities.PILGRIMPOUNCER.get());
		// The jump flag starts state 2 on the next tick, and the first draw is the base texture.
		client.getEntityData().set(PilgrimpouncerEntity.DATA_pilgrimpouncerjump, true);
		launcher.tickClient();
		assertTrue(client.animationState2.isStarted());
		assertEquals("entity_cutout_no_cull pilgrim_pouncer.png", render(client).get(0));
	}

	@Test
	void overgrownPilgrimSpitsMossAtThePlayerAndShowsAHit() {
		OvergrownpilgrimEntity pilgrim = spawnNearPlayer(QuadaNiaModEntities.OVERGROWNPILGRIM.get());
		// Health is taken before the 40 ticks in which the pilgrim targets the player and a spit
		// lands.
		float health = launcher.serverPlayer.getHealth();
		launcher.tickServer(40);
		assertEquals(launcher.serverPlayer, pilgrim.getTarget());
		assertTrue(launcher.serverPlayer.getHealth() < health);
		hitFlagsOneTick(pilgrim, OvergrownpilgrimEntity.DATA_overgrownpilgrimhit);
		// It strolls and looks about unless it is spitting.
		assertTrue(OvergrownpilgrimlookconditionProcedure.execute(pilgrim));
		pilgrim.getEntityData().set(OvergrownpilgrimEntity.DATA_overgrownpilgrimspit, true);
		assertFalse(OvergrownpilgrimlookconditionProcedure.execute(pilgrim));
		OvergrownpilgrimEntity client = onClient(QuadaNiaModEntities.OVERGROWNPILGRIM.get());
		client.getEntityData().set(OvergrownpilgrimEntity.DATA_overgrownpilgrimspit, true);
		// The spit texture flag makes the third draw use the spit texture, while the spit flag
		// starts state 1.
		client.getEntityData().set(OvergrownpilgrimEntity.DATA_overgrownpilgrimspittexture, true);
		launcher.tickClient();
		assertTrue(client.animationState1.isStarted());
		assertEquals("entity_cutout_no_cull overgrownpilgrimspit.png", render(client).get(2));
	}

	@Test
	void mossSpitballFliesAtItsTargetHurtsItAndIsGone() {
		OvergrownpilgrimEntity pilgrim = spawnNearPlayer(QuadaNiaModEntities.OVERGROWNPILGRIM.get());
		float health = launcher.serverPlayer.getHealth();
		// shoot runs on the server and returns the spitball, owned by the pilgrim passed to it.
		MossspitballEntity ball = launcher.server(() -> MossspitballEntity.shoot(pilgrim, launcher.serverPlayer));
		assertEquals(pilgrim, ball.getOwner());
		// Within six ticks over 3 blocks the spitball has hit the player and been removed.
		launcher.tickServer(6);
		assertTrue(ball.isRemoved());
		assertTrue(launcher.serverPlayer.getHealth() < health);
	}

	@Test
	void elderPilgrimIdlesWhenStillAndDrawsItsHitLayer() {
		ElderpilgrimEntity elder = spawnNearPlayer(QuadaNiaModEntities.ELDERPILGRIM.get());
		launcher.tickServer(2);
		assertEquals(launcher.serverPlayer, elder.getTarget());
		ElderpilgrimEntity client = onClient(QuadaNiaModEntities.ELDERPILGRIM.get());
		launcher.tickClient();
		// Standing still through a client tick starts idle state 1.
		assertTrue(client.animationState1.isStarted());
		client.getEntityData().set(ElderpilgrimEntity.DATA_elderpilgrimhit, true);
		assertEquals("eyes elder_pilgrimhit.png", render(client).get(2));
	}

	@Test
	void wearyPilgrimAttacksNothingAndIdlesByAnim() {
		attacksNothing(QuadaNiaModEntities.WEARYPILGRIM.get());
		WearypilgrimEntity client = onClient(QuadaNiaModEntities.WEARYPILGRIM.get());
		// Setting -1 first makes the later 0 a real change. Synced data notifies the entity only
		// when a new value differs from the stored one.
		client.getEntityData().set(WearypilgrimEntity.ANIM, -1);
		client.getEntityData().set(WearypilgrimEntity.ANIM, 0);
		assertTrue(client.animationState0.isStarted());
		assertEquals("entity_cutout_no_cull wearypilgrim.png", render(client).get(0));
	}

	@Test
	void quietPilgrimAttacksNothingAndPlaysItsFlags() {
		attacksNothing(QuadaNiaModEntities.QUIETPILGRIM.get());
		QuietpilgrimEntity client = onClient(QuadaNiaModEntities.QUIETPILGRIM.get());
		// The alert flag starts state 2 and leaves state 0 stopped.
		client.getEntityData().set(QuietpilgrimEntity.DATA_quietpilgrimalert, true);
		launcher.tickClient();
		assertTrue(client.animationState2.isStarted());
		assertFalse(client.animationState0.isStarted());
		assertEquals("entity_cutout_no_cull quietpilgrim.png", render(client).get(0));
	}

	@Test
	void chapelMaidAttacksNothingAndTalks() {
		attacksNothing(QuadaNiaModEntities.CHAPELMAID.get());
		ChapelmaidEntity client = onClient(QuadaNiaModEntities.CHAPELMAID.get());
		// The talk flag starts state 2 on the next tick.
		client.getEntityData().set(ChapelmaidEntity.DATA_chapelmaidtalk, true);
		launcher.tickClient();
		assertTrue(client.animationState2.isStarted());
		assertEquals("entity_cutout_no_cull chapelmaid.png", render(client).get(0));
	}

	@Test
	void shermaAttacksNothingAndSleepsWithHerSleepLayer() {
		attacksNothing(QuadaNiaModEntities.SHERMA.get());
		ShermaEntity client = onClient(QuadaNiaModEntities.SHERMA.get());
		// The sleep flag starts state 2, and the sleep texture flag makes the third draw use the
		// sleep texture.
		client.getEntityData().set(ShermaEntity.DATA_shermasleep, true);
		client.getEntityData().set(ShermaEntity.DATA_shermasleeptexture, true);
		launcher.tickClient();
		assertTrue(client.animationState2.isStarted());
		assertEquals("entity_cutout_no_cull shermasleep.png", render(client).get(2));
	}
}
