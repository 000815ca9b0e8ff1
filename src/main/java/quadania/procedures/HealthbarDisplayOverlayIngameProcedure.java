/*
 * Client overlay condition: true whenever the player has not hidden the GUI.
 */
package quadania.procedures;

import net.minecraft.client.Minecraft;

public class HealthbarDisplayOverlayIngameProcedure {

	public static boolean execute() {
		return (!Minecraft.getInstance().options.hideGui);
	}
}
