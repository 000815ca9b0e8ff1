// Part of the stand-in for the game (stubs/): the server's commands. Only /playsound is known here; it plays the sound
// at the source's position (or one given) to each target player that is near enough, and each is recorded.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import standin.Recorded;

public class Commands {
	/** Runs a command line, with or without its leading slash; returns how many targets it acted on, 0 when it failed. */
	public int performPrefixedCommand(CommandSourceStack source, String command) {
		String[] args = (command.startsWith("/") ? command.substring(1) : command).trim().split("\\s+");
		try {
			if (args[0].equals("playsound") && args.length >= 4 && source.hasPermission(2))
				return playSound(source, args);
		} catch (IllegalArgumentException e) {
			// A malformed argument fails the command, as a parse error would.
		}
		return 0;
	}

	// playsound <sound> <source> <targets> [<x> <y> <z>] [<volume>] [<pitch>] [<minVolume>]
	private static int playSound(CommandSourceStack source, String[] args) {
		ResourceLocation sound = ResourceLocation.parse(args[1]);
		SoundSource.valueOf(args[2].toUpperCase());
		Vec3 pos = args.length >= 7 ? new Vec3(Double.parseDouble(args[4]), Double.parseDouble(args[5]), Double.parseDouble(args[6])) : source.getPosition();
		float volume = args.length >= 8 ? Float.parseFloat(args[7]) : 1;
		float pitch = args.length >= 9 ? Float.parseFloat(args[8]) : 1;
		float minVolume = args.length >= 10 ? Float.parseFloat(args[9]) : 0;
		// Beyond its range (16 blocks, more when louder than 1) a player hears it only at minVolume, if that is above 0.
		double range = Math.max(volume, 1) * 16;
		int heard = 0;
		for (Player player : targets(source, args[3])) {
			if (player.distanceToSqr(pos) > range * range && minVolume <= 0)
				continue;
			Recorded.sound(source.getLevel(), sound, pos.x, pos.y, pos.z, volume, pitch);
			heard++;
		}
		return heard;
	}

	/** @a every player, @s the source itself if a player, @p the nearest player, else a player's name. */
	private static List<Player> targets(CommandSourceStack source, String selector) {
		List<Player> found = new ArrayList<>();
		Vec3 pos = source.getPosition();
		for (Player player : source.getLevel().players()) {
			if (selector.equals("@a") || selector.equals(player.getScoreboardName()) || selector.equals("@s") && player == source.getEntity())
				found.add(player);
			else if (selector.equals("@p") && (found.isEmpty() || player.distanceToSqr(pos) < found.get(0).distanceToSqr(pos)))
				found = new ArrayList<>(List.of(player));
		}
		return found;
	}
}
