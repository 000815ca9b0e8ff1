// Part of the stand-in for the game (stubs/): a piece of text, such as a name.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component literal(String text) {
		return () -> text;
	}

	/** Text shown in the player's language; the stand-in loads no language files, so it reads as its key. */
	static Component translatable(String key) {
		return () -> key;
	}
}
