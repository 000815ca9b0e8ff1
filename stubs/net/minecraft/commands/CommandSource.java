// Part of the stand-in for the game (stubs/): what a command's feedback goes to; NULL drops it.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
