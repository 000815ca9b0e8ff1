/*
 * Declares every custom block of the mod as a static DeferredBlock holder in one NeoForge
 * DeferredRegister, so other code can refer to a block before it exists. Each field passes a
 * registry path and a block constructor reference through the private register helper, which hands
 * both to REGISTRY. No constructor runs when this class loads. The register only calls them when
 * its block registration event fires, and that needs the register to be attached to the mod event
 * bus. All fields share REGISTRY, so it has to be initialised before any of them.
 */
package quadania.init;

import quadania.block.AirdraftBlock;
import quadania.block.AshengrassBlock;
import quadania.block.Boneblock1Block;
import quadania.block.Boneblock2Block;
import quadania.block.BonefenceBlock;
import quadania.block.BonepillarbottomBlock;
import quadania.block.BonepillartopBlock;
import quadania.block.BoneplanksBlock;
import quadania.block.BoneslabBlock;
import quadania.block.BonewallBlock;
import quadania.block.BoneythornsBlock;
import quadania.block.DeepdocksfloorBlock;
import quadania.block.DocksfencechainBlock;
import quadania.block.Docksfencepole2Block;
import quadania.block.DocksfencepoleBlock;
import quadania.block.DockssideinsigniaBlock;
import quadania.block.DripleafBlock;
import quadania.block.Exoskeletonfossil1Block;
import quadania.block.FargrasswildBlock;
import quadania.block.FarleafcoveredboneBlock;
import quadania.block.FarleafpatchBlock;
import quadania.block.FlintstonebarrelBlock;
import quadania.block.FlintstonebarrelpileBlock;
import quadania.block.FlowerbudvinesblockBlock;
import quadania.block.HangingbonesBlock;
import quadania.block.HangingleafBlock;
import quadania.block.HuntermarchbranchBlock;
import quadania.block.HuntermarchflowerBlock;
import quadania.block.HuntermarchgrassBlock;
import quadania.block.Huntermarchspikes2Block;
import quadania.block.HuntermarchspikesBlock;
import quadania.block.Huntermarchvines2Block;
import quadania.block.HuntermarchvinesBlock;
import quadania.block.Huntersmarchfloor1Block;
import quadania.block.HuntersmarchleavesBlock;
import quadania.block.MHvase1Block;
import quadania.block.MHvase2Block;
import quadania.block.MHvase3Block;
import quadania.block.MagmaBlock;
import quadania.block.MarrowpoleBlock;
import quadania.block.MossblockBlock;
import quadania.block.MosscarpetBlock;
import quadania.block.MosscocoonlongleafBlock;
import quadania.block.MosscocoonpileBlock;
import quadania.block.MosseggBlock;
import quadania.block.Mossgrottoleaf1Block;
import quadania.block.Mossgrottoleaf2Block;
import quadania.block.Mossgrottoleaf3Block;
import quadania.block.MossmediumBlock;
import quadania.block.MosssmallBlock;
import quadania.block.MossvineblockBlock;
import quadania.block.MossystalactiteBlock;
import quadania.block.PilgrimcampBlock;
import quadania.block.ProtrudingbonesBlock;
import quadania.block.SkarrbarrelBlock;
import quadania.block.SmallspineBlock;
import quadania.block.Supplypile1Block;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class QuadaNiaModBlocks {
	/**
	 * Every block here is placed in the "hollow_knight_silkcraft" namespace, so the holder built
	 * from "magma" stands for the id hollow_knight_silkcraft:magma, and models, loot tables and
	 * lang keys must use that namespace. This field must stay above the block fields. Static
	 * fields initialise in source order, so a holder declared earlier would call register while
	 * REGISTRY is still null and throw a NullPointerException during class loading.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("hollow_knight_silkcraft");
	/**
	 * The path string is the registry id, not the field name or the class name. This holder's id
	 * is "huntersmarchfloor" even though it builds a Huntersmarchfloor1Block. Changing the string
	 * changes the id, so blocks saved under the old id no longer match. Paths must be unique
	 * within the namespace and must be valid resource paths, such as lower case letters, digits
	 * and underscores.
	 */
	public static final DeferredBlock<Block> HUNTERSMARCHFLOOR = register("huntersmarchfloor", Huntersmarchfloor1Block::new);
	public static final DeferredBlock<Block> HUNTERMARCHBRANCH = register("huntermarchbranch", HuntermarchbranchBlock::new);
	public static final DeferredBlock<Block> HUNTERSMARCHLEAVES = register("huntersmarchleaves", HuntersmarchleavesBlock::new);
	public static final DeferredBlock<Block> MOSSBLOCK = register("mossblock", MossblockBlock::new);
	public static final DeferredBlock<Block> MOSSMEDIUM = register("mossmedium", MossmediumBlock::new);
	public static final DeferredBlock<Block> MOSSSMALL = register("mosssmall", MosssmallBlock::new);
	public static final DeferredBlock<Block> MOSSCARPET = register("mosscarpet", MosscarpetBlock::new);
	public static final DeferredBlock<Block> HUNTERMARCHSPIKES = register("huntermarchspikes", HuntermarchspikesBlock::new);
	public static final DeferredBlock<Block> HUNTERMARCHSPIKES_2 = register("huntermarchspikes_2", Huntermarchspikes2Block::new);
	public static final DeferredBlock<Block> HUNTERMARCHFLOWER = register("huntermarchflower", HuntermarchflowerBlock::new);
	public static final DeferredBlock<Block> HUNTERMARCHVINES = register("huntermarchvines", HuntermarchvinesBlock::new);
	public static final DeferredBlock<Block> HUNTERMARCHGRASS = register("huntermarchgrass", HuntermarchgrassBlock::new);
	public static final DeferredBlock<Block> HUNTERMARCHVINES_2 = register("huntermarchvines_2", Huntermarchvines2Block::new);
	public static final DeferredBlock<Block> BONEBLOCK_1 = register("boneblock_1", Boneblock1Block::new);
	/**
	 * Calling get() on a holder like this one before the block registry has been filled throws.
	 * Code that runs during static initialisation should keep the holder and resolve it later.
	 */
	public static final DeferredBlock<Block> MAGMA = register("magma", MagmaBlock::new);
	public static final DeferredBlock<Block> MOSSGROTTOLEAF_1 = register("mossgrottoleaf_1", Mossgrottoleaf1Block::new);
	public static final DeferredBlock<Block> BONEBLOCK_2 = register("boneblock_2", Boneblock2Block::new);
	public static final DeferredBlock<Block> SMALLSPINE = register("smallspine", SmallspineBlock::new);
	public static final DeferredBlock<Block> DRIPLEAF = register("dripleaf", DripleafBlock::new);
	public static final DeferredBlock<Block> MOSSEGG = register("mossegg", MosseggBlock::new);
	public static final DeferredBlock<Block> ASHENGRASS = register("ashengrass", AshengrassBlock::new);
	public static final DeferredBlock<Block> BONEYTHORNS = register("boneythorns", BoneythornsBlock::new);
	public static final DeferredBlock<Block> MARROWPOLE = register("marrowpole", MarrowpoleBlock::new);
	public static final DeferredBlock<Block> HANGINGBONES = register("hangingbones", HangingbonesBlock::new);
	public static final DeferredBlock<Block> MOSSGROTTOLEAF_2 = register("mossgrottoleaf_2", Mossgrottoleaf2Block::new);
	public static final DeferredBlock<Block> MOSSGROTTOLEAF_3 = register("mossgrottoleaf_3", Mossgrottoleaf3Block::new);
	public static final DeferredBlock<Block> MOSSYSTALACTITE = register("mossystalactite", MossystalactiteBlock::new);
	public static final DeferredBlock<Block> FLINTSTONEBARREL = register("flintstonebarrel", FlintstonebarrelBlock::new);
	public static final DeferredBlock<Block> DOCKSFENCEPOLE = register("docksfencepole", DocksfencepoleBlock::new);
	public static final DeferredBlock<Block> DOCKSFENCECHAIN = register("docksfencechain", DocksfencechainBlock::new);
	public static final DeferredBlock<Block> DEEPDOCKSFLOOR = register("deepdocksfloor", DeepdocksfloorBlock::new);
	public static final DeferredBlock<Block> DOCKSFENCEPOLE_2 = register("docksfencepole_2", Docksfencepole2Block::new);
	public static final DeferredBlock<Block> FLINTSTONEBARRELPILE = register("flintstonebarrelpile", FlintstonebarrelpileBlock::new);
	public static final DeferredBlock<Block> DOCKSSIDEINSIGNIA = register("dockssideinsignia", DockssideinsigniaBlock::new);
	public static final DeferredBlock<Block> AIRDRAFT = register("airdraft", AirdraftBlock::new);
	public static final DeferredBlock<Block> M_HVASE_1 = register("m_hvase_1", MHvase1Block::new);
	public static final DeferredBlock<Block> M_HVASE_2 = register("m_hvase_2", MHvase2Block::new);
	public static final DeferredBlock<Block> M_HVASE_3 = register("m_hvase_3", MHvase3Block::new);
	public static final DeferredBlock<Block> SUPPLYPILE_1 = register("supplypile_1", Supplypile1Block::new);
	public static final DeferredBlock<Block> HANGINGLEAF = register("hangingleaf", HangingleafBlock::new);
	public static final DeferredBlock<Block> FLOWERBUDVINESBLOCK = register("flowerbudvinesblock", FlowerbudvinesblockBlock::new);
	public static final DeferredBlock<Block> FARLEAFCOVEREDBONE = register("farleafcoveredbone", FarleafcoveredboneBlock::new);
	public static final DeferredBlock<Block> FARGRASSWILD = register("fargrasswild", FargrasswildBlock::new);
	public static final DeferredBlock<Block> SKARRBARREL = register("skarrbarrel", SkarrbarrelBlock::new);
	public static final DeferredBlock<Block> BONEPLANKS = register("boneplanks", BoneplanksBlock::new);
	public static final DeferredBlock<Block> BONESLAB = register("boneslab", BoneslabBlock::new);
	public static final DeferredBlock<Block> BONEFENCE = register("bonefence", BonefenceBlock::new);
	public static final DeferredBlock<Block> BONEWALL = register("bonewall", BonewallBlock::new);
	public static final DeferredBlock<Block> FARLEAFPATCH = register("farleafpatch", FarleafpatchBlock::new);
	public static final DeferredBlock<Block> BONEPILLARTOP = register("bonepillartop", BonepillartopBlock::new);
	public static final DeferredBlock<Block> BONEPILLARBOTTOM = register("bonepillarbottom", BonepillarbottomBlock::new);
	public static final DeferredBlock<Block> PILGRIMCAMP = register("pilgrimcamp", PilgrimcampBlock::new);
	public static final DeferredBlock<Block> EXOSKELETONFOSSIL_1 = register("exoskeletonfossil_1", Exoskeletonfossil1Block::new);
	public static final DeferredBlock<Block> MOSSCOCOONPILE = register("mosscocoonpile", MosscocoonpileBlock::new);
	public static final DeferredBlock<Block> MOSSCOCOONLONGLEAF = register("mosscocoonlongleaf", MosscocoonlongleafBlock::new);
	public static final DeferredBlock<Block> PROTRUDINGBONES = register("protrudingbones", ProtrudingbonesBlock::new);
	/**
	 * To add a block, add one more field of this shape. Its id comes only from the path string,
	 * not from its position in this list.
	 */
	public static final DeferredBlock<Block> MOSSVINEBLOCK = register("mossvineblock", MossvineblockBlock::new);

	/**
	 * B is inferred from the target field. Every field here is declared as DeferredBlock<Block>,
	 * so B is Block for each of them, while a field typed with the concrete class, for example
	 * DeferredBlock<MagmaBlock>, would keep that type for callers. The factory receives a
	 * BlockBehaviour.Properties created by the register, so each block class needs a constructor
	 * that takes exactly that one argument.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		// registerBlock only records the name and the factory and returns a holder bound to the
		// id. The block object itself is built later, inside the registry event, once per game
		// run.
		return REGISTRY.registerBlock(name, supplier);
	}
}
