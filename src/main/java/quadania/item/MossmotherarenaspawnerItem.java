package quadania.item;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class MossmotherarenaspawnerItem extends Item {
	public MossmotherarenaspawnerItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		// Summons the boss on top of the clicked block, as a spawn egg would, and is used up.
		if (context.getLevel() instanceof ServerLevel _level) {
			QuadaNiaModEntities.MOSSMOTHER.get().spawn(_level, context.getClickedPos().above(), EntitySpawnReason.SPAWN_ITEM_USE);
			context.getItemInHand().shrink(1);
		}
		return InteractionResult.SUCCESS;
	}
}
