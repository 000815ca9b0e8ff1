/*
 * Checks the mod's health and silk overlays by recording every texture blit and comparing the
 * ordered list of texture names and positions against what is expected. Both tests start from a
 * shared setup with seven health and three silk. The HUD test then hides the GUI and expects
 * nothing to be drawn. The anvil test expects nothing over a plain screen, and nothing over the
 * anvil screen in a world that is not hardcore.
 */
package quadania.client.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import quadania.network.QuadaNiaModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import standin.Launcher;
import standin.Recorded;

/** The HUD health and silk bar, and the steel-soul bar over the anvil screen. */
class HealthbarOverlayTest {
	private final Launcher launcher = Launcher.get();

	/** Health 7 on the client, silkAmount 3 set on the server and synced by a tick. */
	private void sevenHealthThreeSilk(boolean hardcore) {
		launcher.newWorld(hardcore);
		launcher.clientPlayer.setHealth(7);
		launcher.server(() -> {
			QuadaNiaModVariables.PlayerVariables vars = launcher.serverPlayer.getData(QuadaNiaModVariables.PLAYER_VARIABLES);
			vars.silkAmount = 3;
			vars.markSyncDirty();
		});
		launcher.tickServer();
		// Clears the blits recorded while the world was built and during the sync tick, so each
		// test compares only what its own render draws.
		Recorded.BLITS.clear();
	}

	private static List<String> drawn() {
		// Turns each blit into the texture name, without folder or extension, plus its position;
		// for example textures/screens/silkbar1.png drawn at 3,6 becomes silkbar1@3,6.
		return Recorded.BLITS.stream().map(b -> b.texture().getPath().replace("textures/screens/", "").replace(".png", "") + "@" + b.x() + "," + b.y()).toList();
	}

	@Test
	void hudDrawsAMaskPerTwoHealthAndASegmentPerSilkUnlessTheGuiIsHidden() {
		sevenHealthThreeSilk(false);
		launcher.renderGui();
		// The base and five empty slots sit 21 pixels apart from x 4. Then comes one mask per two
		// health, so 7 health gives three masks at 4, 25 and 46. Last come the silk base, one
		// segment per silk unit, and the logo.
		assertEquals(List.of("healthbarbase@4,4", "healthbarnomask@4,4", "healthbarnomask@25,4", "healthbarnomask@46,4", "healthbarnomask@67,4", "healthbarnomask@88,4",
				"healthbarmask@4,4", "healthbarmask@25,4", "healthbarmask@46,4", "silkbarbase@3,6", "silkbar1@3,6", "silkbar2@3,6", "silkbar3@3,6", "silkspearlogo@5,4"), drawn());
		Recorded.BLITS.clear();
		Minecraft.getInstance().options.hideGui = true;
		try {
			launcher.renderGui();
		} finally {
			// Restored in finally because the client options belong to the single Minecraft
			// instance, and a failed render would otherwise leave the GUI hidden for later tests.
			Minecraft.getInstance().options.hideGui = false;
		}
		assertTrue(Recorded.BLITS.isEmpty());
	}

	@Test
	void steelSoulBarIsDrawnOverTheAnvilScreenOnlyInHardcore() {
		sevenHealthThreeSilk(true);
		launcher.renderScreen(new AnvilScreen());
		// The layout matches the HUD, but with steel-soul textures and no spear logo.
		assertEquals(List.of("healthbarbasesteelsoul@4,4", "healthbarsteelsoulnomask@4,4", "healthbarsteelsoulnomask@25,4", "healthbarsteelsoulnomask@46,4", "healthbarsteelsoulnomask@67,4",
				"healthbarsteelsoulnomask@88,4", "healthbarsteelsoulmask@4,4", "healthbarsteelsoulmask@25,4", "healthbarsteelsoulmask@46,4", "silkbarbase@3,6", "silkbar1@3,6", "silkbar2@3,6", "silkbar3@3,6"), drawn());
		Recorded.BLITS.clear();
		// An anonymous screen that is not the anvil gets no bars.
		launcher.renderScreen(new Screen() {
		});
		assertTrue(Recorded.BLITS.isEmpty());
		// A new world that is not hardcore draws nothing, even over the anvil screen.
		sevenHealthThreeSilk(false);
		launcher.renderScreen(new AnvilScreen());
		assertTrue(Recorded.BLITS.isEmpty());
	}
}
