// Part of the stand-in for the game (stubs/): a piece of text, such as a name.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component literal(String text) {
		return () -> text;
	}
}
