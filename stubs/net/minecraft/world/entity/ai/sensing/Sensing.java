// Part of the stand-in for the game (stubs/): what a mob can see.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
	private final Mob mob;

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	/** Blocks between two entities are not traced in the stand-in, so any entity in the same level is seen. */
	public boolean hasLineOfSight(Entity entity) {
		return entity.level() == mob.level() && !entity.isRemoved();
	}
}
