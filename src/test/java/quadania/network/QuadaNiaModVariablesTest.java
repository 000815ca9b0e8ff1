/*
 * Checks the per-player variables attachment: the server copy's dashcooldown falls by one per
 * server tick until it reaches zero and stays there, and the client copy matches after each tick.
 * server() and client() read the attachment from the current players on every call.
 */
package quadania.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import standin.Launcher;

/** The dash cooldown falls by one per server tick, and the client's copy follows. */
class QuadaNiaModVariablesTest {
	private final Launcher launcher = Launcher.get();

	private QuadaNiaModVariables.PlayerVariables server() {
		return launcher.serverPlayer.getData(QuadaNiaModVariables.PLAYER_VARIABLES);
	}

	private QuadaNiaModVariables.PlayerVariables client() {
		return launcher.clientPlayer.getData(QuadaNiaModVariables.PLAYER_VARIABLES);
	}

	@Test
	void dashCooldownCountsDownToZeroAndIsSyncedEachTick() {
		launcher.newWorld();
		assertEquals(0, client().dashmode);
		launcher.server(() -> {
			// Written inside launcher.server and marked dirty so the new value is sent to the
			// client.
			server().dashcooldown = 15;
			server().markSyncDirty();
		});
		launcher.tickServer();
		// One tick: 15 becomes 14 on both sides.
		assertEquals(14, server().dashcooldown);
		assertEquals(14, client().dashcooldown);
		// Fourteen more ticks take it from 14 to 0.
		launcher.tickServer(14);
		assertEquals(0, server().dashcooldown);
		assertEquals(0, client().dashcooldown);
		launcher.tickServer();
		// A further tick holds it at 0 rather than going negative.
		assertEquals(0, server().dashcooldown);
	}
}
