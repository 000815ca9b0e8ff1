/*
 * Checks the mod's creative tabs and spawn eggs against the registries: the tabs' order, chaining,
 * names and icons, the item lists each tab builds, and that each spawn egg used on a block puts
 * its mob beside the clicked face and empties the hand. ids() turns a tab into the id paths of its
 * display items, so every content check compares plain strings.
 */
package quadania.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import standin.Launcher;

/** The five creative tabs with their entries in order, and every spawn egg spawning its mob. */
class QuadaNiaModTabsTest {
	private final Launcher launcher = Launcher.get();

	private static List<String> ids(CreativeModeTab tab) {
		// The tab is built before getDisplayItems is read; the display parameters are passed true.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
		return tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
	}

	@Test
	void theFiveTabsFollowEachOtherAndListTheirEntriesInOrder() {
		// The mod's tab keys, in registry order; exactly five are expected.
		List<ResourceLocation> tabs = BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().filter(id -> id.getNamespace().equals("hollow_knight_silkcraft")).toList();
		assertEquals(List.of("silksongitems", "silksong_mobs", "silksong_npcs", "silkcraftblocks", "silksong_music"), tabs.stream().map(ResourceLocation::getPath).toList());
		for (int i = 0; i < tabs.size(); i++) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(tabs.get(i));
			// Each tab after the first names the previous one in tabsBefore, chaining
			// silksongitems to silksong_mobs and so on to silksong_music; the first names none.
			assertEquals(i == 0 ? List.of() : List.of(tabs.get(i - 1)), tab.tabsBefore());
			// The display name is compared with the raw key
			// item_group.hollow_knight_silkcraft.<path>.
			assertEquals("item_group.hollow_knight_silkcraft." + tabs.get(i).getPath(), tab.getDisplayName().getString());
			assertFalse(tab.getIconItem().isEmpty());
		}
		List<String> items = ids(QuadaNiaModTabs.SILKSONGITEMS.get());
		assertEquals(List.of("hornetcloak_helmet", "hornetcloak_chestplate", "drifterscloakbase_chestplate", "needle", "rosaries", "frayedrosarystring", "rosarystring", "rosarynecklace", "shellshards", "shardbundle",
				"mossmotherarenaspawner", "skulltyrantarenaspawner"), items);
		List<String> mobs = ids(QuadaNiaModTabs.SILKSONG_MOBS.get());
		// Long tabs pin only their size and a few positions: 29 mob eggs, from mossfly first to
		// skarrgard at index 28.
		assertEquals(29, mobs.size());
		assertEquals(List.of("mossfly_spawn_egg", "skarrgard_spawn_egg"), List.of(mobs.get(0), mobs.get(28)));
		assertEquals(List.of("chapelmaid_spawn_egg", "sherma_spawn_egg", "quietpilgrim_spawn_egg", "wearypilgrim_spawn_egg"), ids(QuadaNiaModTabs.SILKSONG_NPCS.get()));
		List<String> blocks = ids(QuadaNiaModTabs.SILKCRAFTBLOCKS.get());
		assertEquals(54, blocks.size());
		// Of the 54 block entries, indices 0 and 53 pin the ends and 23 and 24 pin the two skulls
		// side by side.
		assertEquals(List.of("mossblock", "largeskull", "smallskull", "flintstonebarrelpile"), List.of(blocks.get(0), blocks.get(23), blocks.get(24), blocks.get(53)));
		assertEquals(List.of("mossgrottomusicdisc", "themarrowmusicdisc", "deepdocksmusicdisc", "huntermarchmusicdisc", "farfieldsmusicdisc"), ids(QuadaNiaModTabs.SILKSONG_MUSIC.get()));
	}

	@Test
	void eachSpawnEggSpawnsItsMobBesideTheClickedFaceAndIsUsedUp() {
		// Spawn eggs picked out of every registered mod item; 33 is the 29 mob-tab eggs plus the 4
		// NPC-tab eggs.
		List<SpawnEggItem> eggs = QuadaNiaModItems.REGISTRY.getEntries().stream().map(h -> h.get()).filter(SpawnEggItem.class::isInstance).map(SpawnEggItem.class::cast).toList();
		assertEquals(33, eggs.size());
		for (SpawnEggItem egg : eggs) {
			// A new world for each egg, so the entity search below is run against that egg's
			// world.
			launcher.newWorld();
			ServerPlayer player = launcher.serverPlayer;
			player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(egg));
			// Clicking the east face of block (5, 63, 5) targets the space at x 6, so the mob is
			// expected at its centre x 6.5 and at y 63.
			launcher.server(() -> launcher.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(5, 63, 5), Direction.EAST));
			assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
			// The egg's type string is the failure message, naming which egg did not spawn its
			// mob.
			assertTrue(launcher.serverLevel.getAllEntities().stream().anyMatch(e -> e.getType() == egg.getType() && e.getX() == 6.5 && e.getY() == 63), egg.getType().toString());
		}
	}
}
