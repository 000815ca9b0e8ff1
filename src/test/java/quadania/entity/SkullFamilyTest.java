package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.client.renderer.SkullscuttlerRenderer;
import quadania.init.QuadaNiaModEntities;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import standin.Launcher;
import standin.Recorded;

/** Job 28, the Skull family: each creature spawned, ticked, hurt and drawn through the launcher. */
class SkullFamilyTest {
	private final Launcher launcher = Launcher.get();

	private static boolean flag(Entity entity, EntityDataAccessor<Boolean> data) {
		return entity.getEntityData().get(data);
	}

	/** Draws the entity with its own renderer (the renderers class is not joined yet) and returns the textures drawn. */
	private <T extends Entity> List<String> draw(T entity, EntityRendererProvider<T> renderer) {
		@SuppressWarnings("unchecked")
		EntityType<T> type = (EntityType<T>) entity.getType();
		new EntityRenderersEvent.RegisterRenderers(launcher.rendererProviders).registerEntityRenderer(type, renderer);
		Recorded.DRAWS.clear();
		launcher.render(entity);
		List<String> drawn = Recorded.DRAWS.stream().map(d -> d.renderType() + " " + d.texture().getPath()).toList();
		// A new world does not clear the draws, so none are left for other tests.
		Recorded.DRAWS.clear();
		return drawn;
	}

	@Test
	void skullScuttlerHidesUntilAPlayerComesThenAppearsWithItsSoundAndShattersWhenDead() {
		launcher.newWorld();
		launcher.serverPlayer.setPos(20, 0, 0);
		SkullscuttlerEntity scuttler = launcher.spawn(QuadaNiaModEntities.SKULLSCUTTLER.get(), launcher.serverLevel, 0, 0, 0);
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
		launcher.serverPlayer.getAbilities().instabuild = false;
		launcher.tickServer();
		assertFalse(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerhide));
		assertTrue(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerappear));
		assertTrue(scuttler.getPersistentData().getBooleanOr("hasJumped", false));
		// The sound comes on the third server tick, through the /playsound command, at the scuttler for each player.
		launcher.tickServer();
		assertTrue(Recorded.SOUNDS.isEmpty());
		launcher.tickServer();
		assertEquals(1, Recorded.SOUNDS.size());
		Recorded.Sound sound = Recorded.SOUNDS.get(0);
		assertEquals("hollow_knight_silkcraft:skullscuttlerappear", sound.id().toString());
		assertEquals(scuttler.getX(), sound.x());
		launcher.tickServer(17);
		assertFalse(flag(scuttler, SkullscuttlerEntity.DATA_skullscuttlerappear));

		// A player inside its 1.2-block cube takes 4 each tick, until it is dead and shattered.
		launcher.serverPlayer.setPos(scuttler.getX() + 0.3, scuttler.getY(), scuttler.getZ());
		launcher.serverPlayer.setHealth(20);
		launcher.tickServer();
		assertTrue(launcher.serverPlayer.getHealth() <= 16);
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
		launcher.clientPlayer.setPos(20, 0, 0);
		SkullscuttlerEntity scuttler = launcher.spawn(QuadaNiaModEntities.SKULLSCUTTLER.get(), launcher.clientLevel, 0, 0, 0);
		launcher.tickClient();
		assertTrue(scuttler.animationState3.isStarted());
		assertFalse(scuttler.animationState0.isStarted());
		scuttler.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerhide, false);
		scuttler.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerappear, true);
		launcher.tickClient();
		assertFalse(scuttler.animationState3.isStarted());
		assertTrue(scuttler.animationState2.isStarted());
		assertTrue(scuttler.animationState0.isStarted());
		scuttler.getEntityData().set(SkullscuttlerEntity.DATA_skullscuttlerhit, true);
		assertEquals(List.of("entity_cutout_no_cull textures/entities/helmet.png", "entity_cutout_no_cull textures/entities/skull_scuttler.png",
				"eyes textures/entities/skull_scuttlerhit.png"), draw(scuttler, SkullscuttlerRenderer::new));
	}
}
