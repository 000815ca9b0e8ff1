// Part of the stand-in for the game (stubs/): a song a jukebox plays, defined by a data file that names its sound event.
package net.minecraft.world.item;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(Holder<SoundEvent> soundEvent) {
	/** The song of a disc, if the stack is one. */
	public static Optional<JukeboxSong> fromStack(ItemStack stack) {
		JukeboxPlayable playable = stack.isEmpty() ? null : stack.getItem().jukeboxPlayable();
		return playable == null ? Optional.empty() : Optional.of(load(playable.song()));
	}

	/** Reads data/<namespace>/jukebox_song/<path>.json as a data pack load would; its sound event must be registered. */
	private static JukeboxSong load(ResourceKey<JukeboxSong> key) {
		ResourceLocation id = key.location();
		InputStream in = JukeboxSong.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/jukebox_song/" + id.getPath() + ".json");
		if (in == null)
			throw new IllegalStateException("No data file for jukebox song " + id);
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
			ResourceLocation soundId = ResourceLocation.parse(json.get("sound_event").getAsString());
			SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getValue(soundId);
			if (sound == null)
				throw new IllegalStateException("Jukebox song " + id + " names an unregistered sound event " + soundId);
			return new JukeboxSong(Holder.direct(sound));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
