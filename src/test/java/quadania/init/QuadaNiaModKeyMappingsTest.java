/*
 * Drives the dash and cloak-float key mappings on the client and checks what reaches both players:
 * motion, the dash sound, dust particles, the server's dashcooldown variable, slow falling and the
 * worn chest item. Every test starts from wear(), which opens a new world and sets the server and
 * client players up alike, so one expected motion can be asserted on both. tap() is the usual way
 * a key is used: press, one client tick, release.
 */
package quadania.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import quadania.network.QuadaNiaModVariables;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import standin.Launcher;
import standin.Recorded;

/** The dash key and the cloak-float key, pressed on the client and carried to the server. */
class QuadaNiaModKeyMappingsTest {
	/**
	 * Helpers read launcher.serverPlayer and launcher.clientPlayer on every use rather than
	 * keeping them, so they always see the players of the latest newWorld call.
	 */
	private final Launcher launcher = Launcher.get();

	/** A fresh world whose two players wear the chest item (if any), stand on the ground and look east and 30 degrees down. */
	private void wear(Item chest) {
		launcher.newWorld();
		for (Player player : List.of(launcher.serverPlayer, launcher.clientPlayer)) {
			// A null chest leaves the slot empty, for the case with no cloak at all.
			if (chest != null)
				player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(chest));
			player.setOnGround(true);
			// Yaw -90 faces east (+x), so the horizontal part of a dash lands in x and z stays
			// near zero; pitch 30 looks downward.
			player.setYRot(-90);
			player.setXRot(30);
		}
	}

	private void tap(KeyMapping key) {
		// The client tick runs while the key is still down; no tick follows the release, and the
		// float-key test shows a release alone is enough to act.
		launcher.pressKey(key);
		launcher.tickClient();
		launcher.releaseKey(key);
	}

	private int cooldown() {
		// Reads the server player's copy, truncated to int so it can be compared exactly with
		// whole tick counts.
		return (int) launcher.serverPlayer.getData(QuadaNiaModVariables.PLAYER_VARIABLES).dashcooldown;
	}

	private long dashSounds() {
		// Counts recorded sounds with the dash sound's id, whichever side played them.
		return Recorded.SOUNDS.stream().filter(s -> ResourceLocation.parse("hollow_knight_silkcraft:hornet_dash").equals(s.id())).count();
	}

	@Test
	void dashKeyWithHornetCloakDashesFlatOnceUntilTheCooldownEnds() {
		wear(QuadaNiaModItems.HORNETCLOAK_CHESTPLATE.get());
		tap(QuadaNiaModKeyMappings.ACTIVATEDASH);
		// Expected speed along x: 1.3 scaled by the cosine of the 30-degree pitch, 1.3 × 0.866 ≈
		// 1.126; the downward look adds no y, which must stay exactly 0.
		double flat = 1.3 * Math.cos(Math.toRadians(30));
		for (Player player : List.of(launcher.serverPlayer, launcher.clientPlayer)) {
			assertEquals(flat, player.getDeltaMovement().x, 1e-9);
			assertEquals(0, player.getDeltaMovement().y);
			assertEquals(0, player.getDeltaMovement().z, 1e-9);
		}
		// Heard on the server's broadcast and on the presser's own client.
		assertEquals(2, dashSounds());
		assertEquals(List.of(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(), QuadaNiaModParticleTypes.DUSTLEFTOVER_2.get(), QuadaNiaModParticleTypes.DUSTLEFTOVER_3.get()),
				Recorded.PARTICLES.stream().map(p -> p.options()).toList());
		// The first dust particle sits behind the player: -0.6 times the unit look x (flat / 1.3 =
		// cos 30° ≈ 0.866), about -0.52.
		assertEquals(-0.6 * flat / 1.3, Recorded.PARTICLES.get(0).x(), 1e-9);
		assertEquals(15, cooldown());
		// A second press before the cooldown has counted down does nothing.
		launcher.tickServer(5);
		// Motion is zeroed on both sides so that any second dash would show up as nonzero motion.
		launcher.serverPlayer.setDeltaMovement(Vec3.ZERO);
		launcher.clientPlayer.setDeltaMovement(Vec3.ZERO);
		tap(QuadaNiaModKeyMappings.ACTIVATEDASH);
		assertEquals(Vec3.ZERO, launcher.serverPlayer.getDeltaMovement());
		assertEquals(Vec3.ZERO, launcher.clientPlayer.getDeltaMovement());
		assertEquals(2, dashSounds());
		assertEquals(10, cooldown());
	}

	@Test
	void dashKeyWithoutADashCloakDoesNothingButEndTheActivatedCloaksSlowFalling() {
		// First pass with no chest item, second with the activated drifter's cloak, which cannot
		// dash.
		for (Item chest : new Item[] {null, QuadaNiaModItems.DRIFTERSCLOAKARMORACTIVATE_CHESTPLATE.get()}) {
			wear(chest);
			launcher.serverPlayer.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 100, 0, false, false));
			tap(QuadaNiaModKeyMappings.ACTIVATEDASH);
			// Slow falling survives only on the bare-chested pass; with the activated cloak the
			// dash key removes it.
			assertEquals(chest == null, launcher.serverPlayer.hasEffect(MobEffects.SLOW_FALLING));
			assertEquals(Vec3.ZERO, launcher.serverPlayer.getDeltaMovement());
			assertEquals(Vec3.ZERO, launcher.clientPlayer.getDeltaMovement());
			assertEquals(0, dashSounds());
			assertEquals(0, cooldown());
		}
	}

	@Test
	void floatKeyReleasePutsTheBaseCloakBackAndEndsSlowFalling() {
		wear(QuadaNiaModItems.DRIFTERSCLOAKARMORACTIVATE_CHESTPLATE.get());
		launcher.serverPlayer.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 100, 0, false, false));
		// Held across one client tick without being released.
		launcher.pressKey(QuadaNiaModKeyMappings.DRIFTERSCLOAKFLOAT);
		launcher.tickClient();
		// Holding the key changes nothing; the release does.
		assertTrue(launcher.serverPlayer.hasEffect(MobEffects.SLOW_FALLING));
		assertEquals(QuadaNiaModItems.DRIFTERSCLOAKARMORACTIVATE_CHESTPLATE.get(), launcher.serverPlayer.getItemBySlot(EquipmentSlot.CHEST).getItem());
		// The release alone, with no tick after it, swaps the activated cloak for the base one and
		// clears slow falling on the server.
		launcher.releaseKey(QuadaNiaModKeyMappings.DRIFTERSCLOAKFLOAT);
		assertFalse(launcher.serverPlayer.hasEffect(MobEffects.SLOW_FALLING));
		assertEquals(QuadaNiaModItems.DRIFTERSCLOAKBASE_CHESTPLATE.get(), launcher.serverPlayer.getItemBySlot(EquipmentSlot.CHEST).getItem());
	}
}
