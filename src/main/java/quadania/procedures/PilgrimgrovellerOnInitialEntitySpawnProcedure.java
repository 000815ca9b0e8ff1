/*
 * Clears a Pilgrim groveller's pgjump and pilgrimgrovellerprayend flags, so jump playback starts
 * off and the look condition starts true; other entities are left unchanged.
 */
package quadania.procedures;

import quadania.entity.PilgrimgrovellerEntity;

import net.minecraft.world.entity.Entity;

public class PilgrimgrovellerOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof PilgrimgrovellerEntity _datEntSetSI)
			_datEntSetSI.getEntityData().set(PilgrimgrovellerEntity.DATA_pgjump, false);
		if (entity instanceof PilgrimgrovellerEntity _datEntSetSI)
			_datEntSetSI.getEntityData().set(PilgrimgrovellerEntity.DATA_pilgrimgrovellerprayend, false);
	}
}
