package quadania.procedures;

import quadania.entity.SkarrstalkerEntity;

import quadania.QuadaNiaMod;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class SkarrstalkerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flags are synched from the server, and their clearing is queued server work, so
		// only the server sets them.
		if (world.isClientSide())
			return;
		Entity target = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
		// Walk while moving horizontally
		if (entity instanceof SkarrstalkerEntity _datEntSetBool)
			_datEntSetBool.getEntityData().set(SkarrstalkerEntity.DATA_skarrstalkerwalk, Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) != 0);
		// Hit while the last hurt still shows
		if (entity instanceof SkarrstalkerEntity _datEntSetBool)
			_datEntSetBool.getEntityData().set(SkarrstalkerEntity.DATA_skarrstalkerhit, entity instanceof LivingEntity _livEnt && _livEnt.hurtTime > 0);
		if (target == null) {
			entity.getPersistentData().putDouble("IA", 0);
			return;
		}
		// A target ends resting and alerts the stalker for one second.
		if (entity instanceof SkarrstalkerEntity _datEntBool && _datEntBool.getEntityData().get(SkarrstalkerEntity.DATA_skarrstalkerresting)) {
			_datEntBool.getEntityData().set(SkarrstalkerEntity.DATA_skarrstalkerresting, false);
			setFor(entity, SkarrstalkerEntity.DATA_skarrstalkeralert, 20);
		}
		// Ability order while the target is within 3 blocks: one move every 10 ticks, each shown
		// for 10 ticks, the cycle starting again after 80.
		if (entity.distanceToSqr(target) < 9) {
			entity.getPersistentData().putDouble("IA", (entity.getPersistentData().getDoubleOr("IA", 0) + 1));
			double ia = entity.getPersistentData().getDoubleOr("IA", 0);
			if (ia == 10)
				setFor(entity, SkarrstalkerEntity.DATA_skarrstalkerattack, 10);
			if (ia == 20)
				setFor(entity, SkarrstalkerEntity.DATA_skarrstalkerattack2, 10);
			if (ia == 30)
				setFor(entity, SkarrstalkerEntity.DATA_skarrstalkerattack3, 10);
			if (ia == 40)
				setFor(entity, SkarrstalkerEntity.DATA_skarrstalkerdashattack, 10);
			if (ia == 50)
				setFor(entity, SkarrstalkerEntity.DATA_skarrstalkerdiveattack, 10);
			if (ia == 60)
				setFor(entity, SkarrstalkerEntity.DATA_skarrstalkerblock, 10);
			if (ia == 70)
				setFor(entity, SkarrstalkerEntity.DATA_skarrstalkerbackdash, 10);
			if (ia >= 80)
				entity.getPersistentData().putDouble("IA", 0);
		}
	}

	/** Sets the flag now and clears it the given number of server ticks later. */
	private static void setFor(Entity entity, EntityDataAccessor<Boolean> flag, int ticks) {
		if (entity instanceof SkarrstalkerEntity _datEntSetBool)
			_datEntSetBool.getEntityData().set(flag, true);
		QuadaNiaMod.queueServerWork(ticks, () -> {
			if (entity instanceof SkarrstalkerEntity _datEntSetBool)
				_datEntSetBool.getEntityData().set(flag, false);
		});
	}
}
