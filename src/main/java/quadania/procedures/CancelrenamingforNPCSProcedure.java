/*
 * Blocks interaction with a living entity on scoreboard team silkcraftNPCS or silkcraftMERCHANTS
 * while the player holds a name tag in the interacting hand, so name tags can't be used on them.
 * Only the event handler passes a real event. The public two-argument overload passes null, so it
 * can find a match but has nothing to cancel.
 */
package quadania.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class CancelrenamingforNPCSProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event fires once per hand; each run checks the item in the hand that fired it.
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * Without an event the hand falls back to the main hand, and no cancellation can happen.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Team lookup uses the profile name for players and the UUID string for other entities. An
		// entity with no team, or a non-living one, yields "" and matches neither team name. The
		// held item comes from the event's hand, so an off-hand name tag counts only on the
		// off-hand firing.
		if (((entity instanceof LivingEntity _entGetTeam ? (_entGetTeam.level().getScoreboard().getPlayersTeam(_entGetTeam instanceof Player _plr ? _plr.getGameProfile().getName() : _entGetTeam.getStringUUID()) != null ? _entGetTeam.level().getScoreboard().getPlayersTeam(_entGetTeam instanceof Player _plr ? _plr.getGameProfile().getName() : _entGetTeam.getStringUUID()).getName() : "") : "").equals("silkcraftNPCS") || ((entity instanceof LivingEntity _entGetTeam2 ? (_entGetTeam2.level().getScoreboard().getPlayersTeam(_entGetTeam2 instanceof Player _plr ? _plr.getGameProfile().getName() : _entGetTeam2.getStringUUID()) != null ? _entGetTeam2.level().getScoreboard().getPlayersTeam(_entGetTeam2 instanceof Player _plr ? _plr.getGameProfile().getName() : _entGetTeam2.getStringUUID()).getName() : "") : "")
				.equals("silkcraftMERCHANTS")))
				&& ((sourceentity instanceof LivingEntity _ent ? _ent.getItemInHand(event instanceof PlayerInteractEvent _handEvent ? _handEvent.getHand() : InteractionHand.MAIN_HAND) : ItemStack.EMPTY).getItem() == Items.NAME_TAG)) {
			// Only a cancellable event is cancelled, which stops the vanilla interaction such as
			// applying the name tag.
			if (event instanceof ICancellableEvent _cancellable) {
				_cancellable.setCanceled(true);
			}
		}
	}
}
