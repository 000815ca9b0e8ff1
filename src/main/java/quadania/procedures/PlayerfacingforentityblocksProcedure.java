/*
 * After each player tick, stores the player's horizontal facing as a number in persistent data
 * under playerDirection. It skips this whenever the persistent flag alreadyset is true.
 */
package quadania.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerfacingforentityblocksProcedure {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity());
    }


    /**
     * This overload has no event to pass, so it hands null to the private execute.
     */
    public static void execute(Entity entity) {

        execute(null, entity);

    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null)
            return;
        // A missing alreadyset key reads as false, so the direction keeps being written until true
        // is stored there.
        if (!(entity.getPersistentData().getBooleanOr("alreadyset", false))) {
            // Facings map to north 1, west 2, south 3 and east 4, stored as doubles. A player who
            // turns from north to west changes the stored value from 1.0 to 2.0 on the next tick.
            if (entity.getDirection() == Direction.NORTH) {
                entity.getPersistentData().putDouble("playerDirection", 1);
            } else if (entity.getDirection() == Direction.WEST) {
                entity.getPersistentData().putDouble("playerDirection", 2);
            } else if (entity.getDirection() == Direction.SOUTH) {
                entity.getPersistentData().putDouble("playerDirection", 3);
            } else if (entity.getDirection() == Direction.EAST) {
                entity.getPersistentData().putDouble("playerDirection", 4);
            }
        }
    }
}
