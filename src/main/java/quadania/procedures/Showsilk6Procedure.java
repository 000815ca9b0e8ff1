/*
 * True when the entity's silkAmount in PLAYER_VARIABLES is at least 6; a null entity gives false.
 */
package quadania.procedures;

import quadania.network.QuadaNiaModVariables;

import net.minecraft.world.entity.Entity;

public class Showsilk6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(QuadaNiaModVariables.PLAYER_VARIABLES).silkAmount) >= 6;
	}
}
