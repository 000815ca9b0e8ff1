// Part of the stand-in for the game (stubs/): the server's level. Particles it sends are recorded.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

import standin.Recorded;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() {
		super(false);
	}

	/** Sends count particles around a point to the clients; returns how many were sent. */
	public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Recorded.particle(options, x, y, z, count, dx, dy, dz, speed);
		return count;
	}

}
