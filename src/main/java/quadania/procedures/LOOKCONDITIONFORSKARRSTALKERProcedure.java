/*
 * Look condition for the Skarrstalker: true unless the entity is a SkarrstalkerEntity that is mid
 * dash attack or resting; null gives false, other entity types give true.
 */
package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import net.minecraft.world.entity.Entity;

public class LOOKCONDITIONFORSKARRSTALKERProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((!((entity instanceof SkarrstalkerEntity datEnt && datEnt.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerdashattack)))) && (!((entity instanceof SkarrstalkerEntity datEnt2 && datEnt2.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerresting)))));
	}
}
