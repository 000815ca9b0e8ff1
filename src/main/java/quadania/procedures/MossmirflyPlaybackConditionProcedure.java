/*
 * Fly animation check: true whenever the entity is not on the ground.
 */
package quadania.procedures;

import net.minecraft.world.entity.Entity;

public class MossmirflyPlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!entity.onGround());
	}
}
