// Part of the stand-in for the game (stubs/): runs a mob's goals by priority (lower runs first); a goal that
// needs a flag held by a less urgent goal takes it over.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void tick() {
		for (Entry entry : goals)
			if (entry.running && !entry.goal.canContinueToUse()) {
				entry.running = false;
				entry.goal.stop();
			}
		for (Entry entry : goals)
			if (!entry.running && canTakeFlags(entry) && entry.goal.canUse()) {
				for (Entry other : goals)
					if (other.running && shareFlag(entry, other)) {
						other.running = false;
						other.goal.stop();
					}
				entry.running = true;
				entry.goal.start();
			}
		for (Entry entry : goals)
			if (entry.running)
				entry.goal.tick();
	}

	private boolean canTakeFlags(Entry entry) {
		for (Entry other : goals)
			if (other.running && shareFlag(entry, other) && other.priority <= entry.priority)
				return false;
		return true;
	}

	private static boolean shareFlag(Entry a, Entry b) {
		return a != b && a.goal.getFlags().stream().anyMatch(b.goal.getFlags()::contains);
	}
}
