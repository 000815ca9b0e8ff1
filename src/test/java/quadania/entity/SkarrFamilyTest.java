/*
 * Drives members of the Skarr family through the launcher on server and client levels, then checks
 * what it records: particle counts, sounds and draws. Each test starts a new world and places the
 * server player near or far to bring the creature into or out of range. It then spawns the
 * creature and ticks, checking synced flags, attributes, movement, health and thrown projectiles.
 * The client halves spawn a second copy in the client level to check animation states and rendered
 * textures. The helpers sum particle counts per type, tick until a projectile appears, and render
 * after clearing earlier draws.
 */
package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;
import quadania.init.QuadaNiaModParticleTypes;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
import standin.Launcher;
import standin.Recorded;

/** The Skarr family besides the stalker (which has its own test), with the sickle and the bone spear. */
class SkarrFamilyTest {
	/**
	 * Obtained once per test instance from Launcher.get(); every test calls newWorld before
	 * spawning anything.
	 */
	private final Launcher launcher = Launcher.get();

	private long particles(Object type) {
		// Sums the recorded count of each matching entry, not the number of entries, so a single
		// call that emits two particles adds 2. Types are compared by identity with the registered
		// particle object.
		return Recorded.PARTICLES.stream().filter(p -> p.options() == type).mapToLong(Recorded.Particle::count).sum();
	}

	/** Ticks until the first throw of its kind is out (its attack interval is 40 ticks) and returns it. */
	private <T extends net.minecraft.world.entity.Entity> T thrown(Class<T> type) {
		// 42 ticks cover the 40-tick attack interval with two ticks to spare; the search runs
		// after every tick, so the projectile is returned on the tick it first exists.
		for (int tick = 0; tick < 42; tick++) {
			launcher.tickServer();
			// If several entities of the class exist, which one findFirst returns depends on the
			// level's entity iteration order.
			var found = launcher.serverLevel.getAllEntities().stream().filter(type::isInstance).map(type::cast).findFirst();
			if (found.isPresent())
				return found.get();
		}
		throw new AssertionError("no " + type.getSimpleName() + " thrown");
	}

	/** Draws the entity through its registered renderer. */
	private <T extends net.minecraft.world.entity.Entity> void render(T entity) {
		// Clearing first means drawn() sees only this render's draws.
		Recorded.DRAWS.clear();
		launcher.render(entity);
	}

	private boolean drawn(String texture) {
		// Compares the path only and ignores the namespace, so "skarrlidhit" matches
		// textures/entities/skarrlidhit.png.
		return Recorded.DRAWS.stream().anyMatch(d -> d.texture().getPath().equals("textures/entities/" + texture + ".png"));
	}

	@Test
	void skarrlidLeavesDustOnlyWhileMovingAndShowsItsHitLayerWhileHurt() {
		launcher.newWorld();
		// With the player 40 blocks away nothing near draws the creature off course.
		launcher.serverPlayer.setPos(40, 0, 0);
		SkarrlidEntity lid = launcher.spawn(QuadaNiaModEntities.SKARRLID.get(), launcher.serverLevel, 0, 0, 0);
		// With no AI its own goals cannot move it, so dust depends only on the velocity set below.
		lid.setNoAi(true);
		launcher.tickServer(3);
		// Three ticks standing still leave no dust at all.
		assertEquals(0, particles(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get()));
		lid.setDeltaMovement(0.2, 0, 0);
		launcher.tickServer();
		// One tick at 0.2 blocks per tick along x emits two dust particles in total.
		assertEquals(2, particles(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get()));

		SkarrlidEntity clientLid = launcher.spawn(QuadaNiaModEntities.SKARRLID.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		assertTrue(clientLid.animationState0.isStarted());
		render(clientLid);
		assertFalse(drawn("skarrlidhit"));
		// A positive hurtTime is enough for the renderer to add the hit layer; no server-side hurt
		// is needed.
		clientLid.hurtTime = 5;
		render(clientLid);
		assertTrue(drawn("skarrlidhit"));
	}

	@Test
	void skarrwingChargesOnTheTenthCountedTickLungesOnTheTwelfthAndClearsSixteenTicksLater() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(1, 0, 0);
		SkarrwingEntity wing = launcher.spawn(QuadaNiaModEntities.SKARRWING.get(), launcher.serverLevel, 0, 0, 0);
		wing.setNoAi(true);
		// The target is set by hand because the AI is off and no goal would pick one.
		wing.setTarget(launcher.serverPlayer);
		launcher.tickServer();
		// The wing sound plays on the first tick of its 13-tick loop; calm, it flies at speed 1.
		assertEquals("skarrwingfly", Recorded.SOUNDS.get(0).id().getPath());
		assertEquals(1, wing.getAttribute(Attributes.FLYING_SPEED).getBaseValue());
		// After the first tick plus eight more the charge flag is still off; the next tick sets
		// it.
		launcher.tickServer(8);
		assertFalse(wing.getEntityData().get(SkarrwingEntity.DATA_skarrwingcharge));
		launcher.tickServer();
		assertTrue(wing.getEntityData().get(SkarrwingEntity.DATA_skarrwingcharge));
		launcher.tickServer();
		// On the following tick the wing holds still, and on the one after that it lunges with 0.5
		// on z and none on x.
		assertEquals(Vec3.ZERO, wing.getDeltaMovement());
		launcher.tickServer();
		assertEquals(0, wing.getDeltaMovement().x, 1e-9);
		assertEquals(0.5, wing.getDeltaMovement().z, 1e-9);
		// Twelve more ticks leave the charge flag on, and the tick after that clears it.
		launcher.tickServer(12);
		assertTrue(wing.getEntityData().get(SkarrwingEntity.DATA_skarrwingcharge));
		launcher.tickServer();
		assertFalse(wing.getEntityData().get(SkarrwingEntity.DATA_skarrwingcharge));
	}

	@Test
	void anAggressiveSkarrwingFliesFastAndAHitFlashesForOneTick() {
		launcher.newWorld();
		// At 3 blocks, with its AI on, it turns aggressive within two ticks.
		launcher.serverPlayer.setPos(3, 0, 0);
		SkarrwingEntity wing = launcher.spawn(QuadaNiaModEntities.SKARRWING.get(), launcher.serverLevel, 0, 0, 0);
		launcher.tickServer(2);
		assertTrue(wing.isAggressive());
		// Aggressive, its base flying speed is 3, against 1 when calm.
		assertEquals(3, wing.getAttribute(Attributes.FLYING_SPEED).getBaseValue());
		// A 0.04 hit leaves the hit flag off, while a hit of 1 sets it and emits nine particles.
		launcher.hurt(wing, DamageTypes.GENERIC, null, 0.04f);
		assertFalse(wing.getEntityData().get(SkarrwingEntity.DATA_skarrwinghit));
		launcher.hurt(wing, DamageTypes.GENERIC, null, 1);
		assertTrue(wing.getEntityData().get(SkarrwingEntity.DATA_skarrwinghit));
		assertEquals(9, particles(QuadaNiaModParticleTypes.HAUNTINGHIT.get()));
		launcher.tickServer();
		// The hit flag lasts a single server tick.
		assertFalse(wing.getEntityData().get(SkarrwingEntity.DATA_skarrwinghit));
	}

	@Test
	void skarrscoutSpawnsRestingAndThrowsSicklesThatHurtItsTarget() {
		launcher.newWorld();
		// Within 3 blocks the throw's scatter never misses the player.
		launcher.serverPlayer.setPos(3, 0, 0);
		SkarrscoutEntity scout = launcher.spawn(QuadaNiaModEntities.SKARRSCOUT.get(), launcher.serverLevel, 0, 0, 0);
		// It spawns resting, and afterwards RestSpawn reads false even with true given as the
		// default, so the key is stored as false.
		assertTrue(scout.getEntityData().get(SkarrscoutEntity.DATA_skarrscoutresting));
		assertFalse(scout.getPersistentData().getBooleanOr("RestSpawn", true));
		launcher.hurt(scout, DamageTypes.GENERIC, null, 1);
		assertTrue(scout.getEntityData().get(SkarrscoutEntity.DATA_skarrscouthit));
		// A hit of 1 sets the hit flag and emits seven soul particles.
		assertEquals(7, particles(QuadaNiaModParticleTypes.ENTITYHITSOUL.get()));
		assertEquals(scout, thrown(SickleEntity.class).getOwner());
		launcher.tickServer(10);
		// Ten ticks give the sickle time to reach a player 3 blocks off; any hit leaves health
		// under the full 20.
		assertTrue(launcher.serverPlayer.getHealth() < 20);

		SkarrscoutEntity clientScout = launcher.spawn(QuadaNiaModEntities.SKARRSCOUT.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		assertTrue(clientScout.animationState0.isStarted());
		assertFalse(clientScout.animationState3.isStarted());
	}

	@Test
	void spearskarrThrowsABoneSpearThatIsGoneOnceItHitsAndShowsItsLance() {
		launcher.newWorld();
		// The player stands 3 blocks away on z instead of x.
		launcher.serverPlayer.setPos(0, 0, 3);
		SpearskarrEntity spearskarr = launcher.spawn(QuadaNiaModEntities.SPEARSKARR.get(), launcher.serverLevel, 0, 0, 0);
		BonespearEntity spear = thrown(BonespearEntity.class);
		assertEquals(spearskarr, spear.getOwner());
		launcher.tickServer(10);
		// Within ten ticks the spear has hit and been removed, and the player has lost health.
		assertTrue(spear.isRemoved());
		assertTrue(launcher.serverPlayer.getHealth() < 20);

		SpearskarrEntity clientSpearskarr = launcher.spawn(QuadaNiaModEntities.SPEARSKARR.get(), launcher.clientLevel, 0, 0, 0);
		// The flag is set directly on the client copy, so the next client tick starts animation
		// states 3 and 4 from it.
		clientSpearskarr.getEntityData().set(SpearskarrEntity.DATA_spearskarrdoubleslash, true);
		launcher.tickClient();
		assertTrue(clientSpearskarr.animationState3.isStarted());
		assertTrue(clientSpearskarr.animationState4.isStarted());
		render(clientSpearskarr);
		assertTrue(drawn("spearskarrspear"));
		// The lance layer is drawn, but the hit layer is not, because no hit flag is set.
		assertFalse(drawn("spearskarrhit"));
	}

	@Test
	void skarrgardSpawnsRestingAliveAndAHitFlashes() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(40, 0, 0);
		SkarrgardEntity gard = launcher.spawn(QuadaNiaModEntities.SKARRGARD.get(), launcher.serverLevel, 0, 0, 0);
		// At spawn it is resting, with the normal-texture flag on and the dead-texture flag off.
		assertTrue(gard.getEntityData().get(SkarrgardEntity.DATA_resting));
		assertTrue(gard.getEntityData().get(SkarrgardEntity.DATA_skarrgardnormaltexture));
		assertFalse(gard.getEntityData().get(SkarrgardEntity.DATA_skarrgardeadtexture));
		// Resting keeps it from strolling.
		launcher.tickServer(300);
		assertEquals(new Vec3(0, 0, 0), gard.position());
		launcher.hurt(gard, DamageTypes.GENERIC, null, 2);
		assertTrue(gard.getEntityData().get(SkarrgardEntity.DATA_skarrgardhit));
		// A hit of 2 sets the hit flag and emits 18 particles, which is twice the Skarrwing's
		// count.
		assertEquals(18, particles(QuadaNiaModParticleTypes.HAUNTINGHIT_3.get()));
		launcher.tickServer();
		assertFalse(gard.getEntityData().get(SkarrgardEntity.DATA_skarrgardhit));

		SkarrgardEntity clientGard = launcher.spawn(QuadaNiaModEntities.SKARRGARD.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		assertTrue(clientGard.animationState6.isStarted());
		assertFalse(clientGard.animationState8.isStarted());
		render(clientGard);
		assertTrue(drawn("skarrgard"));
		// The normal body texture is drawn and the dead one is not, matching the spawn flags.
		assertFalse(drawn("skarrgarddead"));
	}
}
