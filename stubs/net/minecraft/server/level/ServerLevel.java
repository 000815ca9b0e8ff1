// Part of the stand-in for the game (stubs/): the server's level. Particles it sends are recorded.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import standin.Recorded;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() {
		super(false);
	}

	/** Sends count particles around a point to the clients; returns how many were sent. */
	public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Recorded.particle(options, x, y, z, count, dx, dy, dz, speed);
		// The packet is handed straight to the client's level, which makes the particles.
		ClientLevel client = Minecraft.getInstance().level;
		if (client != null)
			client.handleParticles(options, x, y, z, count, dx, dy, dz, speed);
		return count;
	}

	private final RandomSource blockTickRandom = RandomSource.create();

	/** Game time moves on one tick; the block ticks now due run, for blocks still in their cell. */
	public void tickBlockTicks() {
		gameTime++;
		List<ScheduledTick> due = blockTicks.stream().filter(t -> t.due() <= gameTime).toList();
		blockTicks.removeAll(due);
		for (ScheduledTick t : due) {
			BlockState state = getBlockState(t.pos());
			if (state.getBlock() == t.block())
				t.block().tick(state, this, t.pos(), blockTickRandom);
		}
	}

	/** Each entity on the ground steps on the block under its feet. */
	public void tickStepOn() {
		for (Entity entity : getAllEntities()) {
			if (entity.isRemoved() || !entity.onGround())
				continue;
			BlockPos pos = BlockPos.containing(entity.getX(), entity.getY() - 0.2, entity.getZ());
			BlockState state = getBlockState(pos);
			state.getBlock().stepOn(this, pos, state, entity);
		}
	}

	private final MinecraftServer server = new MinecraftServer();

	@Override
	public MinecraftServer getServer() {
		return server;
	}
}
