// Part of the stand-in for the game (stubs/): what receives a command's feedback; NULL drops it.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
