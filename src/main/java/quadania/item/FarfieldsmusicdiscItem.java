package quadania.item;

import quadania.QuadaNiaMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class FarfieldsmusicdiscItem extends Item {
	public FarfieldsmusicdiscItem(Item.Properties properties) {
		// The song, with the sound event it plays, is the data file
		// data/hollow_knight_silkcraft/jukebox_song/farfieldsmusicdisc.json.
		super(properties.stacksTo(1).jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath(QuadaNiaMod.MODID, "farfieldsmusicdisc"))));
	}
}
