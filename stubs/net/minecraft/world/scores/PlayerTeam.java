// Part of the stand-in for the game (stubs/): a scoreboard team.
package net.minecraft.world.scores;

public class PlayerTeam {
	private final String name;

	public PlayerTeam(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
