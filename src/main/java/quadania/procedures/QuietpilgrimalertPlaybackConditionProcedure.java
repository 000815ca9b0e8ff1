/*
 * Returns the quiet pilgrim's synced DATA_quietpilgrimalert flag; null or any entity that is not a
 * QuietpilgrimEntity gives false.
 */
package quadania.procedures;

import quadania.entity.QuietpilgrimEntity;

import net.minecraft.world.entity.Entity;

public class QuietpilgrimalertPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof QuietpilgrimEntity _datEntL0 && _datEntL0.getEntityData().get(QuietpilgrimEntity.DATA_quietpilgrimalert));
	}
}
