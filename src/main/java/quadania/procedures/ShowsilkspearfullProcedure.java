/*
 * True when silkAmount in PLAYER_VARIABLES is at least 4, the same threshold as
 * Showsilk4Procedure; null gives false.
 */
package quadania.procedures;

import quadania.network.QuadaNiaModVariables;

import net.minecraft.world.entity.Entity;

public class ShowsilkspearfullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(QuadaNiaModVariables.PLAYER_VARIABLES).silkAmount) >= 4;
	}
}
