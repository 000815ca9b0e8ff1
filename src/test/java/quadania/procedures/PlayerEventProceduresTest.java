/*
 * Covers three player event behaviours: an attack changing the attacker's motion, name tags
 * refused on members of the silkcraftNPCS team, and a facing code written to persistent data each
 * tick. The attack test drives the client player, the others the server player, each in a new
 * world.
 */
package quadania.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import standin.Launcher;

/** The pogo bounce, name tags refused on NPCs, the facing tracker. */
class PlayerEventProceduresTest {
	private final Launcher launcher = Launcher.get();

	@Test
	void criticalHitBouncesInTheAirLookingDownAndPushesBackOnTheGround() {
		launcher.newWorld();
		Player player = launcher.clientPlayer;
		Vec3 before = new Vec3(0.3, -0.5, 0.1);
		// Falling with some sideways motion; at pitch 30 the attack leaves all of it unchanged.
		player.setDeltaMovement(before);
		player.setXRot(30);
		launcher.attack(player);
		assertEquals(before, player.getDeltaMovement());
		player.setXRot(75);
		launcher.attack(player);
		// At pitch 75 the attack replaces the motion with a straight 0.65 upward bounce.
		assertEquals(new Vec3(0, 0.65, 0), player.getDeltaMovement());
		// Facing east (yaw -90) on the ground: pushed back towards the west.
		player.setOnGround(true);
		player.setXRot(0);
		player.setYRot(-90);
		launcher.attack(player);
		// The push is 0.2 along -x, with y exactly 0 and z near 0.
		assertEquals(-0.2, player.getDeltaMovement().x, 1e-9);
		assertEquals(0, player.getDeltaMovement().y);
		assertEquals(0, player.getDeltaMovement().z, 1e-9);
	}

	@Test
	void nameTagIsRefusedOnlyOnNpcTeamMembers() {
		launcher.newWorld();
		Player player = launcher.serverPlayer;
		LivingEntity npc = new LivingEntity(null, launcher.serverLevel) {
		};
		LivingEntity teamless = new LivingEntity(null, launcher.serverLevel) {
		};
		PlayerTeam team = launcher.serverLevel.getScoreboard().addPlayerTeam("silkcraftNPCS");
		// Only npc joins the team, by its UUID string; teamless stays outside it.
		launcher.serverLevel.getScoreboard().addPlayerToTeam(npc.getStringUUID(), team);
		// With an empty hand, interacting with the team member goes through.
		assertTrue(launcher.interact(player, npc, InteractionHand.MAIN_HAND));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.NAME_TAG));
		// A name tag in the main hand is refused on the team member, yet the off-hand interaction
		// and the teamless target still go through.
		assertFalse(launcher.interact(player, npc, InteractionHand.MAIN_HAND));
		assertTrue(launcher.interact(player, npc, InteractionHand.OFF_HAND));
		assertTrue(launcher.interact(player, teamless, InteractionHand.MAIN_HAND));
	}

	@Test
	void eachPlayerTickStoresTheFacingUntilAlreadySet() {
		launcher.newWorld();
		Player player = launcher.serverPlayer;
		// Yaw to stored code, one tick each: 180 gives 1, 90 gives 2, 0 gives 3, 270 gives 4.
		float[] yaws = {180, 90, 0, 270};
		for (int code = 1; code <= 4; code++) {
			player.setYRot(yaws[code - 1]);
			launcher.tickServer();
			assertEquals(code, player.getPersistentData().getDoubleOr("playerDirection", 0));
		}
		// Once alreadyset is true, a tick at yaw 180 (code 1) leaves the stored 4 in place.
		player.getPersistentData().putBoolean("alreadyset", true);
		player.setYRot(180);
		launcher.tickServer();
		assertEquals(4, player.getPersistentData().getDoubleOr("playerDirection", 0));
	}
}
