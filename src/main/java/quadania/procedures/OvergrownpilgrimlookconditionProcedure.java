package quadania.procedures;

import quadania.entity.OvergrownpilgrimEntity;

import net.minecraft.world.entity.Entity;

public class OvergrownpilgrimlookconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True unless the spit flag is set, so it does not stroll or look about while spitting.
		return (entity instanceof OvergrownpilgrimEntity _datEntI ? _datEntI.getEntityData().get(OvergrownpilgrimEntity.DATA_overgrownpilgrimspit) : false) == false;
	}
}
