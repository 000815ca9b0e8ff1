// Part of the stand-in for the game (stubs/): a level, holding its entities; sounds it plays are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

import standin.Recorded;

public abstract class Level implements LevelAccessor {
	private final boolean clientSide;
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	/** One tick of every entity, then the removed ones are dropped. */
	public void tickEntities() {
		for (Entity entity : getAllEntities())
			if (!entity.isRemoved())
				entity.tick();
		entities.removeIf(Entity::isRemoved);
	}

	public void playSound(@Nullable Entity player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(@Nullable Entity player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Recorded.sound(this, sound == null ? null : sound.location(), x, y, z, volume, pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (clientSide)
			Recorded.sound(this, sound == null ? null : sound.location(), x, y, z, volume, pitch);
	}

	public List<? extends Player> players() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	private final LevelData levelData = new LevelData();
	private final Scoreboard scoreboard = new Scoreboard();

	public LevelData getLevelData() {
		return levelData;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/** Block ticks asked for and not yet run, each due at a game time. */
	protected final List<ScheduledTick> blockTicks = new ArrayList<>();
	protected long gameTime;

	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	/** Cells never set hold air. */
	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.AIR.defaultBlockState() : state;
	}

	/** Puts a state into a cell. On the server a block that was not there before gets its onPlace. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!clientSide && old.getBlock() != state.getBlock())
			state.getBlock().onPlace(state, this, pos, old, false);
		return true;
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		for (ScheduledTick pending : blockTicks)
			if (pending.pos().equals(pos) && pending.block() == block)
				return;
		blockTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (clazz.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(clazz.cast(entity)))
				found.add(clazz.cast(entity));
		return found;
	}

	/** The server running this level; a client level has none. */
	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	/** How many chunks around each player in a level are kept loaded. */
	public static final int VIEW_DISTANCE = 10;

	/** A cell's chunk is loaded while a player in this level is within the view distance of it. */
	public boolean hasChunkAt(BlockPos pos) {
		for (Player player : players()) {
			BlockPos at = player.blockPosition();
			if (Math.abs((at.getX() >> 4) - (pos.getX() >> 4)) <= VIEW_DISTANCE && Math.abs((at.getZ() >> 4) - (pos.getZ() >> 4)) <= VIEW_DISTANCE)
				return true;
		}
		return false;
	}
}
