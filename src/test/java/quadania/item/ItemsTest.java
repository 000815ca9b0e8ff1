package quadania.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import standin.Launcher;
import standin.Recorded;

/** Jobs 10, 13, 16 and 18: stack sizes, the discs in a jukebox, the hornet helmet's and the needle's ticks. */
class ItemsTest {
	private final Launcher launcher = Launcher.get();

	private static int stackSize(Item item) {
		return new ItemStack(item).getMaxStackSize();
	}

	@Test
	void currencyStacksTo99PlainItemsTo64GearAndDiscsTo1() {
		assertEquals(99, stackSize(new RosariesItem(new Item.Properties())));
		assertEquals(99, stackSize(new ShellshardsItem(new Item.Properties())));
		assertEquals(64, stackSize(new RosarynecklaceItem(new Item.Properties())));
		assertEquals(1, stackSize(new HornetcloakItem.Chestplate(new Item.Properties())));
		assertEquals(1, stackSize(new NeedleItem(new Item.Properties())));
		assertEquals(1, stackSize(new FarfieldsmusicdiscItem(new Item.Properties())));
	}

	@Test
	void theHornetHelmetIsMendedEachTickWhileWornNotWhileHeld() {
		launcher.newWorld();
		ServerPlayer player = launcher.serverPlayer;
		ItemStack worn = new ItemStack(new HornetcloakItem.Helmet(new Item.Properties()));
		ItemStack held = new ItemStack(new HornetcloakItem.Helmet(new Item.Properties()));
		worn.setDamageValue(40);
		held.setDamageValue(40);
		player.setItemSlot(EquipmentSlot.HEAD, worn);
		player.setItemSlot(EquipmentSlot.MAINHAND, held);
		launcher.tickServer();
		assertEquals(0, worn.getDamageValue());
		assertEquals(40, held.getDamageValue());
	}

	@Test
	void theNeedleSetsReachInTheMainHandOnlyAndNeverRestoresIt() {
		launcher.newWorld();
		ServerPlayer player = launcher.serverPlayer;
		ItemStack needle = new ItemStack(new NeedleItem(new Item.Properties()));
		player.setItemSlot(EquipmentSlot.OFFHAND, needle);
		launcher.tickServer();
		assertEquals(3.0, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
		player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
		player.setItemSlot(EquipmentSlot.MAINHAND, needle);
		launcher.tickServer();
		assertEquals(2.5, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
		player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		launcher.tickServer();
		assertEquals(2.5, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
	}

	@Test
	void eachDiscPlaysItsSongInAnEmptyJukeboxAndGoesIn() {
		Map<Item, String> songs = Map.of(new MossgrottomusicdiscItem(new Item.Properties()), "mossgrottoost", new ThemarrowmusicdiscItem(new Item.Properties()), "themarrowost",
				new DeepdocksmusicdiscItem(new Item.Properties()), "deepdocksost", new HuntermarchmusicdiscItem(new Item.Properties()), "huntersmarchost", new FarfieldsmusicdiscItem(new Item.Properties()), "farfieldsost");
		BlockPos pos = new BlockPos(4, 64, 4);
		songs.forEach((disc, song) -> {
			launcher.newWorld();
			ServerPlayer player = launcher.serverPlayer;
			launcher.serverLevel.setBlockEntity(new JukeboxBlockEntity(pos));
			player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(disc, 2));
			assertEquals(InteractionResult.SUCCESS, launcher.server(() -> launcher.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP)));
			assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
			assertEquals(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", song), Recorded.SOUNDS.get(0).id());
		});
		// The jukebox already holds the last disc, so the one left in hand stays there.
		ServerPlayer player = launcher.serverPlayer;
		assertEquals(InteractionResult.PASS, launcher.server(() -> launcher.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP)));
		assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
		assertEquals(1, Recorded.SOUNDS.size());
	}
}
