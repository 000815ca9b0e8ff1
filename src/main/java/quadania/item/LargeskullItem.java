package quadania.item;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class LargeskullItem extends Item {
	public LargeskullItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		// Places the skull on top of the clicked block and is used up.
		if (context.getLevel() instanceof ServerLevel _level) {
			Mob skull = QuadaNiaModEntities.LARGESKULL_MW.get().spawn(_level, context.getClickedPos().above(), EntitySpawnReason.SPAWN_ITEM_USE);
			if (skull != null && context.getPlayer() != null) {
				// The skull faces the way the player does. PlayerfacingforentityblocksProcedure
				// stores that every tick as playerDirection: 1 north, 2 west, 3 south, 4 east.
				Direction facing = switch ((int) context.getPlayer().getPersistentData().getDoubleOr("playerDirection", 3)) {
					case 1 -> Direction.NORTH;
					case 2 -> Direction.WEST;
					case 4 -> Direction.EAST;
					default -> Direction.SOUTH;
				};
				skull.setYRot(facing.toYRot());
				skull.setYHeadRot(facing.toYRot());
				skull.setYBodyRot(facing.toYRot());
			}
			context.getItemInHand().shrink(1);
		}
		return InteractionResult.SUCCESS;
	}
}
