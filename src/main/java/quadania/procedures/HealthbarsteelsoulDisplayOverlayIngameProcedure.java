/*
 * Client overlay condition: true only when a client level is loaded and that world is hardcore.
 */
package quadania.procedures;

import net.minecraft.client.Minecraft;

public class HealthbarsteelsoulDisplayOverlayIngameProcedure {

	public static boolean execute() {
		return (Minecraft.getInstance().level != null ? Minecraft.getInstance().level.getLevelData().isHardcore() : false);
	}
}
