/*
 * On a critical-hit event, replaces the attacking player's velocity. In the air with pitch of at
 * least 60 degrees, the player bounces straight up; on the ground, the player is pushed back
 * against their look direction. A player in the air with a smaller pitch is left unchanged.
 */
package quadania.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

@EventBusSubscriber
public class PogohitProcedure 
{
	
	@SubscribeEvent
    public static void onPlayerCriticalHit(CriticalHitEvent event) {
        execute(event, event.getEntity());
    }

	public static void execute(Entity sourceentity) 
	{
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) 
	{
		if (sourceentity == null)
			return;
		if (sourceentity instanceof Player) 
		{
			// bounce upwards when striking downwards in mid-air
			if (!(sourceentity.onGround()) && ((sourceentity.getXRot()) >= 60)) 
			{
				// Velocity is replaced rather than added to, so any horizontal momentum is
				// dropped.
				sourceentity.setDeltaMovement(new Vec3(0, 0.65, 0));
			} 
			if (sourceentity.onGround()) 
			{
				// For example, a look vector of (1, 0, 0) gives a velocity of (-0.2, 0, 0), and
				// vertical speed is set to zero.
				sourceentity.setDeltaMovement(new Vec3((sourceentity.getLookAngle().x * (-0.2)), 0, (sourceentity.getLookAngle().z * (-0.2))));
			}
		}
	}
}
