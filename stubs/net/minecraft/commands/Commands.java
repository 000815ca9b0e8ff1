// Part of the stand-in for the game (stubs/): the server's commands. Only the one the mod runs is known:
// "playsound <sound> <source> <targets>" plays at the source's position to each target (@a: every player);
// any other command does nothing, as an unknown command would.
package net.minecraft.commands;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import standin.Recorded;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String[] words = (command.startsWith("/") ? command.substring(1) : command).trim().split("\\s+");
		if (words.length == 4 && words[0].equals("playsound") && words[3].equals("@a") && source.hasPermission(2)) {
			Vec3 pos = source.getPosition();
			for (Player player : source.getLevel().players())
				Recorded.sound(source.getLevel(), ResourceLocation.parse(words[1]), pos.x, pos.y, pos.z, 1, 1);
		}
	}
}
