/*
 * Declares every item of the mod as a lazily created entry in one NeoForge item register under the
 * "hollow_knight_silkcraft" namespace. Entries take three shapes: spawn eggs built around an
 * entity type from QuadaNiaModEntities, items built by constructor references to the mod's own
 * item classes, and block items built by the block helpers from holders in QuadaNiaModBlocks. Each
 * static field only records a DeferredItem handle; the Item objects themselves are built later,
 * when the register runs its registration and invokes the stored factories. Other code reads an
 * item through its field's get() once that registration has happened.
 */
package quadania.init;

import quadania.item.CitadelinsigniaItem;
import quadania.item.DeepdocksmusicdiscItem;
import quadania.item.DrifterscloakarmoractivateItem;
import quadania.item.DrifterscloakbaseItem;
import quadania.item.FarfieldsmusicdiscItem;
import quadania.item.FrayedrosarystringItem;
import quadania.item.GatherwishiconItem;
import quadania.item.HornetcloakItem;
import quadania.item.HunterjournalinsigniaItem;
import quadania.item.HuntermarchmusicdiscItem;
import quadania.item.IconforitemsItem;
import quadania.item.LargeskullItem;
import quadania.item.MossgrottomusicdiscItem;
import quadania.item.MossmotherarenaspawnerItem;
import quadania.item.MusiciconItem;
import quadania.item.NeedleItem;
import quadania.item.RosariesItem;
import quadania.item.RosarynecklaceItem;
import quadania.item.RosarystringItem;
import quadania.item.ShardbundleItem;
import quadania.item.ShellshardsItem;
import quadania.item.SkulltyrantarenaspawnerItem;
import quadania.item.SmallskullItem;
import quadania.item.ThemarrowmusicdiscItem;

import java.util.function.Function;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Acts purely as a holder of static registration handles and has no instance state. Loading the
 * class runs every field initializer in source order, and each initializer queues one entry on
 * REGISTRY.
 */
public class QuadaNiaModItems {
	/**
	 * Must stay the first field, because Java runs static initializers top to bottom and every
	 * later field calls register or block, which use REGISTRY. If any item field were moved above
	 * it, class loading would hit a null REGISTRY. All item ids below are created inside this one
	 * namespace.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("hollow_knight_silkcraft");
	/**
	 * Spawn eggs pass a lambda rather than a ready item so that QuadaNiaModEntities.SKARRLID.get()
	 * is only evaluated when the register builds the item. At that point the entity type holder
	 * must already resolve; calling get() at field initialization would fail because nothing is
	 * registered yet. The same pattern repeats for every _SPAWN_EGG field in this class.
	 */
	public static final DeferredItem<Item> SKARRLID_SPAWN_EGG = register("skarrlid_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKARRLID.get(), p));
	/**
	 * Block items take their id from the block holder, so this entry's id matches whatever path
	 * HUNTERSMARCHFLOOR was registered under in QuadaNiaModBlocks. Renaming the field here does
	 * not change the id, but renaming the block's path does.
	 */
	public static final DeferredItem<Item> HUNTERSMARCHFLOOR = block(QuadaNiaModBlocks.HUNTERSMARCHFLOOR);
	public static final DeferredItem<Item> HUNTERMARCHBRANCH = block(QuadaNiaModBlocks.HUNTERMARCHBRANCH);
	public static final DeferredItem<Item> HUNTERSMARCHLEAVES = block(QuadaNiaModBlocks.HUNTERSMARCHLEAVES);
	/**
	 * Items with their own class are registered through a constructor reference that accepts an
	 * Item.Properties, which matches the Function parameter of register. The string given here
	 * becomes the item's path inside the mod namespace and has to be unique among all names in
	 * REGISTRY.
	 */
	public static final DeferredItem<Item> ROSARIES = register("rosaries", RosariesItem::new);
	public static final DeferredItem<Item> SKARRWING_SPAWN_EGG = register("skarrwing_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKARRWING.get(), p));
	public static final DeferredItem<Item> NEEDLE = register("needle", NeedleItem::new);
	public static final DeferredItem<Item> MOSSBLOCK = block(QuadaNiaModBlocks.MOSSBLOCK);
	public static final DeferredItem<Item> MOSSMEDIUM = block(QuadaNiaModBlocks.MOSSMEDIUM);
	public static final DeferredItem<Item> MOSSSMALL = block(QuadaNiaModBlocks.MOSSSMALL);
	public static final DeferredItem<Item> MOSSCARPET = block(QuadaNiaModBlocks.MOSSCARPET);
	public static final DeferredItem<Item> HUNTERMARCHSPIKES = block(QuadaNiaModBlocks.HUNTERMARCHSPIKES);
	public static final DeferredItem<Item> HUNTERMARCHSPIKES_2 = block(QuadaNiaModBlocks.HUNTERMARCHSPIKES_2);
	public static final DeferredItem<Item> HUNTERMARCHFLOWER = block(QuadaNiaModBlocks.HUNTERMARCHFLOWER);
	public static final DeferredItem<Item> HUNTERMARCHVINES = block(QuadaNiaModBlocks.HUNTERMARCHVINES);
	public static final DeferredItem<Item> HUNTERMARCHGRASS = block(QuadaNiaModBlocks.HUNTERMARCHGRASS);
	public static final DeferredItem<Item> HUNTERMARCHVINES_2 = block(QuadaNiaModBlocks.HUNTERMARCHVINES_2);
	public static final DeferredItem<Item> HUNTERMARCHMUSICDISC = register("huntermarchmusicdisc", HuntermarchmusicdiscItem::new);
	public static final DeferredItem<Item> SHELLSHARDS = register("shellshards", ShellshardsItem::new);
	public static final DeferredItem<Item> MOSSGRUB_SPAWN_EGG = register("mossgrub_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.MOSSGRUB.get(), p));
	public static final DeferredItem<Item> FRAYEDROSARYSTRING = register("frayedrosarystring", FrayedrosarystringItem::new);
	public static final DeferredItem<Item> AKNID_SPAWN_EGG = register("aknid_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.AKNID.get(), p));
	public static final DeferredItem<Item> BONEBLOCK_1 = block(QuadaNiaModBlocks.BONEBLOCK_1);
	public static final DeferredItem<Item> MOSSGROTTOMUSICDISC = register("mossgrottomusicdisc", MossgrottomusicdiscItem::new);
	/**
	 * Uses the two-argument block overload so the block item is built with fireResistant
	 * properties. Without that flag, the dropped item entity for this block would burn up in fire
	 * or lava like an ordinary item.
	 */
	public static final DeferredItem<Item> MAGMA = block(QuadaNiaModBlocks.MAGMA, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> MOSSMIR_SPAWN_EGG = register("mossmir_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.MOSSMIR.get(), p));
	public static final DeferredItem<Item> MOSSGROTTOLEAF_1 = block(QuadaNiaModBlocks.MOSSGROTTOLEAF_1);
	public static final DeferredItem<Item> THEMARROWMUSICDISC = register("themarrowmusicdisc", ThemarrowmusicdiscItem::new);
	public static final DeferredItem<Item> BEASTFLY_SPAWN_EGG = register("beastfly_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.BEASTFLY.get(), p));
	public static final DeferredItem<Item> SKULLSCUTTLER_SPAWN_EGG = register("skullscuttler_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKULLSCUTTLER.get(), p));
	public static final DeferredItem<Item> CARANID_SPAWN_EGG = register("caranid_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.CARANID.get(), p));
	public static final DeferredItem<Item> BONEBLOCK_2 = block(QuadaNiaModBlocks.BONEBLOCK_2);
	public static final DeferredItem<Item> SMALLSPINE = block(QuadaNiaModBlocks.SMALLSPINE);
	public static final DeferredItem<Item> WINGEDPILGRIM_SPAWN_EGG = register("wingedpilgrim_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.WINGEDPILGRIM.get(), p));
	public static final DeferredItem<Item> DRIPLEAF = block(QuadaNiaModBlocks.DRIPLEAF);
	public static final DeferredItem<Item> PILGRIMGROVELLER_SPAWN_EGG = register("pilgrimgroveller_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.PILGRIMGROVELLER.get(), p));
	public static final DeferredItem<Item> SKULLBRUTE_SPAWN_EGG = register("skullbrute_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKULLBRUTE.get(), p));
	public static final DeferredItem<Item> SHARDBUNDLE = register("shardbundle", ShardbundleItem::new);
	public static final DeferredItem<Item> ROSARYSTRING = register("rosarystring", RosarystringItem::new);
	public static final DeferredItem<Item> ROSARYNECKLACE = register("rosarynecklace", RosarynecklaceItem::new);
	public static final DeferredItem<Item> MOSSFLY_SPAWN_EGG = register("mossfly_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.MOSSFLY.get(), p));
	public static final DeferredItem<Item> MOSSEGG = block(QuadaNiaModBlocks.MOSSEGG);
	/**
	 * Helmet and chestplate come from nested classes of one item class, each registered under its
	 * own id. The two fields are therefore two distinct items that share only the enclosing class.
	 */
	public static final DeferredItem<Item> HORNETCLOAK_HELMET = register("hornetcloak_helmet", HornetcloakItem.Helmet::new);
	public static final DeferredItem<Item> HORNETCLOAK_CHESTPLATE = register("hornetcloak_chestplate", HornetcloakItem.Chestplate::new);
	public static final DeferredItem<Item> ICONFORITEMS = register("iconforitems", IconforitemsItem::new);
	public static final DeferredItem<Item> CITADELINSIGNIA = register("citadelinsignia", CitadelinsigniaItem::new);
	public static final DeferredItem<Item> HUNTERJOURNALINSIGNIA = register("hunterjournalinsignia", HunterjournalinsigniaItem::new);
	public static final DeferredItem<Item> ASHENGRASS = block(QuadaNiaModBlocks.ASHENGRASS);
	public static final DeferredItem<Item> BONEYTHORNS = block(QuadaNiaModBlocks.BONEYTHORNS);
	public static final DeferredItem<Item> MARROWPOLE = block(QuadaNiaModBlocks.MARROWPOLE);
	public static final DeferredItem<Item> HANGINGBONES = block(QuadaNiaModBlocks.HANGINGBONES);
	public static final DeferredItem<Item> GATHERWISHICON = register("gatherwishicon", GatherwishiconItem::new);
	public static final DeferredItem<Item> MOSSGROTTOLEAF_2 = block(QuadaNiaModBlocks.MOSSGROTTOLEAF_2);
	public static final DeferredItem<Item> MOSSGROTTOLEAF_3 = block(QuadaNiaModBlocks.MOSSGROTTOLEAF_3);
	public static final DeferredItem<Item> MOSSYSTALACTITE = block(QuadaNiaModBlocks.MOSSYSTALACTITE);
	public static final DeferredItem<Item> MUSICICON = register("musicicon", MusiciconItem::new);
	public static final DeferredItem<Item> SMELTSHOVELLER_SPAWN_EGG = register("smeltshoveller_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SMELTSHOVELLER.get(), p));
	public static final DeferredItem<Item> FLINTSTONEFLYER_SPAWN_EGG = register("flintstoneflyer_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.FLINTSTONEFLYER.get(), p));
	public static final DeferredItem<Item> DEEPDOCKSMUSICDISC = register("deepdocksmusicdisc", DeepdocksmusicdiscItem::new);
	/**
	 * Like MAGMA, this block item overrides the default properties with fireResistant. The other
	 * block fields go through the one-argument overload and get plain properties.
	 */
	public static final DeferredItem<Item> FLINTSTONEBARREL = block(QuadaNiaModBlocks.FLINTSTONEBARREL, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> SKARRSCOUT_SPAWN_EGG = register("skarrscout_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKARRSCOUT.get(), p));
	public static final DeferredItem<Item> DOCKSFENCEPOLE = block(QuadaNiaModBlocks.DOCKSFENCEPOLE);
	public static final DeferredItem<Item> DOCKSFENCECHAIN = block(QuadaNiaModBlocks.DOCKSFENCECHAIN);
	public static final DeferredItem<Item> DEEPDOCKSFLOOR = block(QuadaNiaModBlocks.DEEPDOCKSFLOOR);
	public static final DeferredItem<Item> DOCKSFENCEPOLE_2 = block(QuadaNiaModBlocks.DOCKSFENCEPOLE_2);
	public static final DeferredItem<Item> FLINTSTONEBARRELPILE = block(QuadaNiaModBlocks.FLINTSTONEBARRELPILE);
	public static final DeferredItem<Item> DOCKSSIDEINSIGNIA = block(QuadaNiaModBlocks.DOCKSSIDEINSIGNIA);
	public static final DeferredItem<Item> SKULLWING_SPAWN_EGG = register("skullwing_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKULLWING.get(), p));
	public static final DeferredItem<Item> SMOKEROCKSIFTER_SPAWN_EGG = register("smokerocksifter_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SMOKEROCKSIFTER.get(), p));
	public static final DeferredItem<Item> MOSSMOTHER_SPAWN_EGG = register("mossmother_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.MOSSMOTHER.get(), p));
	public static final DeferredItem<Item> HARDBONEHOPPER_SPAWN_EGG = register("hardbonehopper_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.HARDBONEHOPPER.get(), p));
	public static final DeferredItem<Item> FARFIELDSMUSICDISC = register("farfieldsmusicdisc", FarfieldsmusicdiscItem::new);
	public static final DeferredItem<Item> FERTID_SPAWN_EGG = register("fertid_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.FERTID.get(), p));
	public static final DeferredItem<Item> FLAPPINGFERTID_SPAWN_EGG = register("flappingfertid_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.FLAPPINGFERTID.get(), p));
	public static final DeferredItem<Item> VICIOUSCARANID_SPAWN_EGG = register("viciouscaranid_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.VICIOUSCARANID.get(), p));
	/**
	 * The constructor reference is split onto the next line only for length; it is the same single
	 * register call as the other custom items.
	 */
	public static final DeferredItem<Item> DRIFTERSCLOAKBASE_CHESTPLATE = register("drifterscloakbase_chestplate",
			DrifterscloakbaseItem.Chestplate::new);
	public static final DeferredItem<Item> DRIFTERSCLOAKARMORACTIVATE_CHESTPLATE = register("drifterscloakarmoractivate_chestplate",
			DrifterscloakarmoractivateItem.Chestplate::new);
	public static final DeferredItem<Item> AIRDRAFT = block(QuadaNiaModBlocks.AIRDRAFT);
	public static final DeferredItem<Item> PILGRIMPOUNCER_SPAWN_EGG = register("pilgrimpouncer_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.PILGRIMPOUNCER.get(), p));
	public static final DeferredItem<Item> CHAPELMAID_SPAWN_EGG = register("chapelmaid_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.CHAPELMAID.get(), p));
	public static final DeferredItem<Item> M_HVASE_1 = block(QuadaNiaModBlocks.M_HVASE_1);
	public static final DeferredItem<Item> M_HVASE_2 = block(QuadaNiaModBlocks.M_HVASE_2);
	public static final DeferredItem<Item> M_HVASE_3 = block(QuadaNiaModBlocks.M_HVASE_3);
	public static final DeferredItem<Item> ELDERPILGRIM_SPAWN_EGG = register("elderpilgrim_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.ELDERPILGRIM.get(), p));
	public static final DeferredItem<Item> OVERGROWNPILGRIM_SPAWN_EGG = register("overgrownpilgrim_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.OVERGROWNPILGRIM.get(), p));
	public static final DeferredItem<Item> SHERMA_SPAWN_EGG = register("sherma_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SHERMA.get(), p));
	public static final DeferredItem<Item> WEARYPILGRIM_SPAWN_EGG = register("wearypilgrim_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.WEARYPILGRIM.get(), p));
	public static final DeferredItem<Item> QUIETPILGRIM_SPAWN_EGG = register("quietpilgrim_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.QUIETPILGRIM.get(), p));
	public static final DeferredItem<Item> LARGESKULL = register("largeskull", LargeskullItem::new);
	public static final DeferredItem<Item> SMALLSKULL = register("smallskull", SmallskullItem::new);
	public static final DeferredItem<Item> SUPPLYPILE_1 = block(QuadaNiaModBlocks.SUPPLYPILE_1);
	public static final DeferredItem<Item> HANGINGLEAF = block(QuadaNiaModBlocks.HANGINGLEAF);
	public static final DeferredItem<Item> SKARRSTALKER_SPAWN_EGG = register("skarrstalker_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKARRSTALKER.get(), p));
	public static final DeferredItem<Item> SPEARSKARR_SPAWN_EGG = register("spearskarr_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SPEARSKARR.get(), p));
	public static final DeferredItem<Item> SKARRGARD_SPAWN_EGG = register("skarrgard_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKARRGARD.get(), p));
	public static final DeferredItem<Item> FLOWERBUDVINESBLOCK = block(QuadaNiaModBlocks.FLOWERBUDVINESBLOCK);
	public static final DeferredItem<Item> FARLEAFCOVEREDBONE = block(QuadaNiaModBlocks.FARLEAFCOVEREDBONE);
	public static final DeferredItem<Item> FARGRASSWILD = block(QuadaNiaModBlocks.FARGRASSWILD);
	public static final DeferredItem<Item> SKARRBARREL = block(QuadaNiaModBlocks.SKARRBARREL);
	public static final DeferredItem<Item> BONEPLANKS = block(QuadaNiaModBlocks.BONEPLANKS);
	public static final DeferredItem<Item> BONESLAB = block(QuadaNiaModBlocks.BONESLAB);
	public static final DeferredItem<Item> BONEFENCE = block(QuadaNiaModBlocks.BONEFENCE);
	public static final DeferredItem<Item> BONEWALL = block(QuadaNiaModBlocks.BONEWALL);
	public static final DeferredItem<Item> FARLEAFPATCH = block(QuadaNiaModBlocks.FARLEAFPATCH);
	public static final DeferredItem<Item> BONEPILLARTOP = block(QuadaNiaModBlocks.BONEPILLARTOP);
	public static final DeferredItem<Item> BONEPILLARBOTTOM = block(QuadaNiaModBlocks.BONEPILLARBOTTOM);
	public static final DeferredItem<Item> PILGRIMCAMP = block(QuadaNiaModBlocks.PILGRIMCAMP);
	public static final DeferredItem<Item> EXOSKELETONFOSSIL_1 = block(QuadaNiaModBlocks.EXOSKELETONFOSSIL_1);
	public static final DeferredItem<Item> MOSSCOCOONPILE = block(QuadaNiaModBlocks.MOSSCOCOONPILE);
	public static final DeferredItem<Item> MOSSCOCOONLONGLEAF = block(QuadaNiaModBlocks.MOSSCOCOONLONGLEAF);
	public static final DeferredItem<Item> SKULLTYRANT_SPAWN_EGG = register("skulltyrant_spawn_egg",
			p -> new SpawnEggItem(QuadaNiaModEntities.SKULLTYRANT.get(), p));
	public static final DeferredItem<Item> PROTRUDINGBONES = block(QuadaNiaModBlocks.PROTRUDINGBONES);
	/**
	 * Registered as an ordinary custom item through its own class, not through the block helper.
	 * So its id is the literal string given here and is not tied to any block path.
	 */
	public static final DeferredItem<Item> SKULLTYRANTARENASPAWNER = register("skulltyrantarenaspawner", SkulltyrantarenaspawnerItem::new);
	public static final DeferredItem<Item> MOSSVINEBLOCK = block(QuadaNiaModBlocks.MOSSVINEBLOCK);
	public static final DeferredItem<Item> MOSSMOTHERARENASPAWNER = register("mossmotherarenaspawner", MossmotherarenaspawnerItem::new);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Default overload for block items: it delegates to the two-argument version with a new,
	 * unmodified Item.Properties. Only MAGMA and FLINTSTONEBARREL call the other overload
	 * directly.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	// The block item takes the registry path of its block
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// Only the path of the block id is kept, and the item is created in this register's
		// namespace, whatever namespace the block holder carries. For example, a block registered
		// under the path "mossblock" produces the item "hollow_knight_silkcraft:mossblock".
		// block.get() sits inside the lambda so the Block is fetched only when the item is built,
		// which requires the block to be registered by then.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
