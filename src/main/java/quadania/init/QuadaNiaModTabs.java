/*
 * Declares the mod's creative-menu tabs and fills each one with the items it should list. A single
 * deferred register holds five tab definitions. Each definition is a supplier that builds its tab
 * only when the creative-tab registry is populated. Each tab gets a translatable title, an icon
 * item and a fixed list of entries. Every tab after the first names its predecessor with
 * withTabsBefore, which chains them into one order in the creative menu: items, mobs, NPCs,
 * blocks, then music.
 */
package quadania.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registry state. Its fields are read at registration time, so it is never
 * instantiated.
 */
public class QuadaNiaModTabs {
	/**
	 * A DeferredRegister adds nothing until it is registered with an event bus. Each tab's
	 * registry id combines this namespace with the path string given to register, for example
	 * "hollow_knight_silkcraft:silksongitems".
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "hollow_knight_silkcraft");
	/**
	 * First tab in the chain and the only one without withTabsBefore. Its id is the anchor that
	 * the mobs tab places itself after. The translation key in the title should match a
	 * language-file entry, or the raw key is shown as the tab name.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SILKSONGITEMS = REGISTRY.register("silksongitems",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.hollow_knight_silkcraft.silksongitems")).icon(() -> new ItemStack(QuadaNiaModItems.ICONFORITEMS.get())).displayItems((parameters, tabData) -> {
				// The order of accept calls is the order of slots in the tab, so reordering these
				// lines rearranges the creative menu.
				tabData.accept(QuadaNiaModItems.HORNETCLOAK_HELMET.get());
				tabData.accept(QuadaNiaModItems.HORNETCLOAK_CHESTPLATE.get());
				tabData.accept(QuadaNiaModItems.DRIFTERSCLOAKBASE_CHESTPLATE.get());
				tabData.accept(QuadaNiaModItems.NEEDLE.get());
				tabData.accept(QuadaNiaModItems.ROSARIES.get());
				tabData.accept(QuadaNiaModItems.FRAYEDROSARYSTRING.get());
				tabData.accept(QuadaNiaModItems.ROSARYSTRING.get());
				tabData.accept(QuadaNiaModItems.ROSARYNECKLACE.get());
				tabData.accept(QuadaNiaModItems.SHELLSHARDS.get());
				tabData.accept(QuadaNiaModItems.SHARDBUNDLE.get());
				// The arena spawner items are listed with general items rather than in the mobs
				// tab, which holds only spawn eggs.
				tabData.accept(QuadaNiaModItems.MOSSMOTHERARENASPAWNER.get());
				tabData.accept(QuadaNiaModItems.SKULLTYRANTARENASPAWNER.get());
			}).build());
	/**
	 * The icon lambda creates a fresh ItemStack only when the icon is requested, so the item
	 * holder is resolved after item registration rather than during class initialization.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SILKSONG_MOBS = REGISTRY.register("silksong_mobs",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.hollow_knight_silkcraft.silksong_mobs")).icon(() -> new ItemStack(QuadaNiaModItems.HUNTERJOURNALINSIGNIA.get())).displayItems((parameters, tabData) -> {
				// The spawn eggs are grouped by creature family (moss, skull, pilgrim, fertid,
				// skarr) through consecutive accept calls, and that grouping carries over into the
				// tab.
				tabData.accept(QuadaNiaModItems.MOSSFLY_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.MOSSGRUB_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.MOSSMIR_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.MOSSMOTHER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.AKNID_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKULLSCUTTLER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKULLWING_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKULLBRUTE_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKULLTYRANT_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.BEASTFLY_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.CARANID_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.VICIOUSCARANID_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.HARDBONEHOPPER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.PILGRIMGROVELLER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.PILGRIMPOUNCER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.WINGEDPILGRIM_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.ELDERPILGRIM_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.OVERGROWNPILGRIM_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SMELTSHOVELLER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.FLINTSTONEFLYER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SMOKEROCKSIFTER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.FERTID_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.FLAPPINGFERTID_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKARRLID_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKARRWING_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKARRSCOUT_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKARRSTALKER_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SPEARSKARR_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SKARRGARD_SPAWN_EGG.get());
			}).withTabsBefore(SILKSONGITEMS.getId()).build());
	/**
	 * Lists only spawn eggs, kept apart from the hostile-mob tab.
	 * withTabsBefore(SILKSONG_MOBS.getId()) makes this tab follow the mobs tab. The getId call
	 * sits inside the supplier, so it runs once the SILKSONG_MOBS field has already been set
	 * during class initialization.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SILKSONG_NPCS = REGISTRY.register("silksong_npcs",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.hollow_knight_silkcraft.silksong_npcs")).icon(() -> new ItemStack(QuadaNiaModItems.GATHERWISHICON.get())).displayItems((parameters, tabData) -> {
				// The four entries are the whole contents of this tab. Adding an NPC egg means
				// appending another accept call here.
				tabData.accept(QuadaNiaModItems.CHAPELMAID_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.SHERMA_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.QUIETPILGRIM_SPAWN_EGG.get());
				tabData.accept(QuadaNiaModItems.WEARYPILGRIM_SPAWN_EGG.get());
			}).withTabsBefore(SILKSONG_MOBS.getId()).build());
	/**
	 * The largest tab mixes block items and plain items. It follows the NPC tab in the chain.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SILKCRAFTBLOCKS = REGISTRY.register("silkcraftblocks",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.hollow_knight_silkcraft.silkcraftblocks")).icon(() -> new ItemStack(QuadaNiaModItems.CITADELINSIGNIA.get())).displayItems((parameters, tabData) -> {
				// accept takes an item, so each block is converted through asItem to the block
				// item registered for it. A block with no registered block item would yield air
				// instead of a usable entry.
				tabData.accept(QuadaNiaModBlocks.MOSSBLOCK.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MOSSMEDIUM.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MOSSSMALL.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MOSSCARPET.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MOSSYSTALACTITE.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MOSSVINEBLOCK.get().asItem());
				tabData.accept(QuadaNiaModBlocks.DRIPLEAF.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HANGINGLEAF.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MOSSGROTTOLEAF_1.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MOSSEGG.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MOSSCOCOONPILE.get().asItem());
				tabData.accept(QuadaNiaModBlocks.M_HVASE_1.get().asItem());
				tabData.accept(QuadaNiaModBlocks.M_HVASE_2.get().asItem());
				tabData.accept(QuadaNiaModBlocks.M_HVASE_3.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONEBLOCK_1.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONEBLOCK_2.get().asItem());
				tabData.accept(QuadaNiaModBlocks.MAGMA.get().asItem());
				tabData.accept(QuadaNiaModBlocks.ASHENGRASS.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HANGINGBONES.get().asItem());
				tabData.accept(QuadaNiaModBlocks.PROTRUDINGBONES.get().asItem());
				tabData.accept(QuadaNiaModBlocks.EXOSKELETONFOSSIL_1.get().asItem());
				tabData.accept(QuadaNiaModBlocks.SMALLSPINE.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONEYTHORNS.get().asItem());
				// These two skulls are taken straight from the item registry rather than through
				// asItem. They are placed between the bone decorations so they appear beside the
				// other bone-themed entries.
				tabData.accept(QuadaNiaModItems.LARGESKULL.get());
				tabData.accept(QuadaNiaModItems.SMALLSKULL.get());
				tabData.accept(QuadaNiaModBlocks.MARROWPOLE.get().asItem());
				tabData.accept(QuadaNiaModBlocks.SUPPLYPILE_1.get().asItem());
				tabData.accept(QuadaNiaModBlocks.PILGRIMCAMP.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERSMARCHFLOOR.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERSMARCHLEAVES.get().asItem());
				tabData.accept(QuadaNiaModBlocks.FARLEAFPATCH.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERMARCHBRANCH.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERMARCHGRASS.get().asItem());
				tabData.accept(QuadaNiaModBlocks.FARGRASSWILD.get().asItem());
				tabData.accept(QuadaNiaModBlocks.AIRDRAFT.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONEPLANKS.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONEWALL.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONESLAB.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONEFENCE.get().asItem());
				tabData.accept(QuadaNiaModBlocks.SKARRBARREL.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONEPILLARBOTTOM.get().asItem());
				tabData.accept(QuadaNiaModBlocks.BONEPILLARTOP.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERMARCHFLOWER.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERMARCHSPIKES.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERMARCHSPIKES_2.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERMARCHVINES.get().asItem());
				tabData.accept(QuadaNiaModBlocks.HUNTERMARCHVINES_2.get().asItem());
				// The dock and flintstone entries at the end are grouped after the hunter's march
				// blocks. New blocks for a region are usually added next to their group to keep
				// the menu ordered.
				tabData.accept(QuadaNiaModBlocks.DEEPDOCKSFLOOR.get().asItem());
				tabData.accept(QuadaNiaModBlocks.DOCKSFENCEPOLE_2.get().asItem());
				tabData.accept(QuadaNiaModBlocks.DOCKSFENCECHAIN.get().asItem());
				tabData.accept(QuadaNiaModBlocks.DOCKSFENCEPOLE.get().asItem());
				tabData.accept(QuadaNiaModBlocks.DOCKSSIDEINSIGNIA.get().asItem());
				tabData.accept(QuadaNiaModBlocks.FLINTSTONEBARREL.get().asItem());
				tabData.accept(QuadaNiaModBlocks.FLINTSTONEBARRELPILE.get().asItem());
			}).withTabsBefore(SILKSONG_NPCS.getId()).build());
	/**
	 * Last tab in the chain; it follows the blocks tab. Its five entries are music disc items. No
	 * tab names it in withTabsBefore, so a new tab would go after it by passing
	 * SILKSONG_MUSIC.getId().
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SILKSONG_MUSIC = REGISTRY.register("silksong_music",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.hollow_knight_silkcraft.silksong_music")).icon(() -> new ItemStack(QuadaNiaModItems.MUSICICON.get())).displayItems((parameters, tabData) -> {
				// Disc order here sets their slot order in the tab. Each disc must already be
				// registered in the item register when this supplier runs.
				tabData.accept(QuadaNiaModItems.MOSSGROTTOMUSICDISC.get());
				tabData.accept(QuadaNiaModItems.THEMARROWMUSICDISC.get());
				tabData.accept(QuadaNiaModItems.DEEPDOCKSMUSICDISC.get());
				tabData.accept(QuadaNiaModItems.HUNTERMARCHMUSICDISC.get());
				tabData.accept(QuadaNiaModItems.FARFIELDSMUSICDISC.get());
			}).withTabsBefore(SILKCRAFTBLOCKS.getId()).build());
}
