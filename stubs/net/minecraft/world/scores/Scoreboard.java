// Part of the stand-in for the game (stubs/): a level's scoreboard: teams, and which team each member is in.
// Members are players by name and other entities by UUID string.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByMember = new HashMap<>();

	public PlayerTeam addPlayerTeam(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team named " + name + " already exists");
		PlayerTeam team = new PlayerTeam(name);
		teams.put(name, team);
		return team;
	}

	/** Joins the member to the team, leaving any team it was in. */
	public boolean addPlayerToTeam(String member, PlayerTeam team) {
		teamsByMember.put(member, team);
		return true;
	}

	@Nullable
	public PlayerTeam getPlayersTeam(String member) {
		return teamsByMember.get(member);
	}
}
