package quadania.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quadania.client.renderer.CaranidRenderer;
import quadania.client.renderer.ViciouscaranidRenderer;
import quadania.init.QuadaNiaModEntities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import standin.Launcher;
import standin.Recorded;

/** Job 30, Caranid and Vicious Caranid: spawn, flying speed and flags drive their animations and layers. */
class CaranidEntityTest {
	private final Launcher launcher = Launcher.get();

	private <T extends Entity> boolean drawn(EntityType<T> type, EntityRendererProvider<T> provider, T entity, String texture) {
		new EntityRenderersEvent.RegisterRenderers(launcher.rendererProviders).registerEntityRenderer(type, provider);
		Recorded.DRAWS.clear();
		launcher.render(entity);
		return Recorded.DRAWS.stream().anyMatch(d -> d.texture().getPath().equals("textures/entities/" + texture + ".png"));
	}

	@Test
	void aCaranidFliesAttacksAboveItsFlyingSpeedAndShowsItsFlaggedLayers() {
		launcher.newWorld();
		CaranidEntity caranid = launcher.spawn(QuadaNiaModEntities.CARANID.get(), launcher.clientLevel, 0, 0, 0);
		assertEquals(0, caranid.getPersistentData().getDoubleOr("flytimer", -1));
		launcher.tickClient();
		assertTrue(caranid.animationState0.isStarted());
		assertFalse(caranid.animationState1.isStarted());
		caranid.getAttribute(Attributes.FLYING_SPEED).setBaseValue(0.4);
		caranid.getEntityData().set(CaranidEntity.DATA_caranidalert, true);
		launcher.tickClient();
		assertTrue(caranid.animationState1.isStarted());
		assertTrue(caranid.animationState2.isStarted());
		assertFalse(drawn(QuadaNiaModEntities.CARANID.get(), CaranidRenderer::new, caranid, "caranidangry"));
		caranid.getEntityData().set(CaranidEntity.DATA_caranidangry, true);
		assertTrue(drawn(QuadaNiaModEntities.CARANID.get(), CaranidRenderer::new, caranid, "caranidangry"));
	}

	@Test
	void aViciousCaranidShowsItsTailAndTheTailsHitGlowOnlyWithTheTail() {
		launcher.newWorld();
		ViciouscaranidEntity caranid = launcher.spawn(QuadaNiaModEntities.VICIOUSCARANID.get(), launcher.clientLevel, 0, 0, 0);
		caranid.getEntityData().set(ViciouscaranidEntity.ANIM, 1);
		assertTrue(caranid.animationState1.isStarted());
		caranid.getEntityData().set(ViciouscaranidEntity.DATA_viciouscaranidhit, true);
		assertTrue(drawn(QuadaNiaModEntities.VICIOUSCARANID.get(), ViciouscaranidRenderer::new, caranid, "vicious_caranidhit"));
		assertFalse(drawn(QuadaNiaModEntities.VICIOUSCARANID.get(), ViciouscaranidRenderer::new, caranid, "vicious_caranidtailhit"));
		caranid.getEntityData().set(ViciouscaranidEntity.DATA_viciouscaranidtail, true);
		assertTrue(drawn(QuadaNiaModEntities.VICIOUSCARANID.get(), ViciouscaranidRenderer::new, caranid, "vicious_caranidtail"));
		assertTrue(drawn(QuadaNiaModEntities.VICIOUSCARANID.get(), ViciouscaranidRenderer::new, caranid, "vicious_caranidtailhit"));
	}
}
