/*
 * Places the mod's blocks in a new world for each test and checks their states and shapes, the
 * timed effects of the magma and air draft blocks, and GiantfeaturesconditionProcedure. freshWorld
 * resets the world and turns the shared server player to yaw 0 before each test, so placed facings
 * come out the same each run. place() goes through the launcher's placing as that player, and
 * shape() reads a block's outline with an empty collision context. Particles are read from
 * Recorded.PARTICLES, where other particles can also be recorded, so the helpers filter by type.
 */
package quadania.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModBlocks;
import quadania.init.QuadaNiaModParticleTypes;
import quadania.procedures.GiantfeaturesconditionProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import standin.Launcher;
import standin.Recorded;

/** Blocks place as their classes say, the magma floor, the air draft and the giant-feature condition. */
class BlocksTest {
	private final Launcher launcher = Launcher.get();
	/**
	 * Reassigned before each test, because newWorld brings a new server level.
	 */
	private ServerLevel level;

	@BeforeEach
	void freshWorld() {
		launcher.newWorld();
		level = launcher.serverLevel;
		// Yaw 0 looks south.
		launcher.serverPlayer.setYRot(0);
	}

	/**
	 * Places as the server player, so the block takes its facing and neighbour connections from
	 * normal placement, and returns the state that results.
	 */
	private BlockState place(int x, int y, int z, Block block) {
		return launcher.placeBlock(level, launcher.serverPlayer, new BlockPos(x, y, z), block);
	}

	private VoxelShape shape(BlockState state, BlockPos pos) {
		return state.getBlock().getShape(state, level, pos, CollisionContext.empty());
	}

	/**
	 * Turns pixel coordinates into block units at 16 pixels a block: px(0, 6, 7, 16, 10, 9) is x 0
	 * to 1, y 0.375 to 0.625, z 0.4375 to 0.5625.
	 */
	private static AABB px(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	@Test
	void aFacingDecorationFacesThePlayerTurnsAndHasItsOwnShapePerFacing() {
		BlockPos pos = new BlockPos(0, 64, 0);
		BlockState leaf = place(0, 64, 0, QuadaNiaModBlocks.HANGINGLEAF.get());
		// The player at yaw 0 looks south, so the placed leaf faces back toward the player, north.
		assertEquals(Direction.NORTH, leaf.getValue(HangingleafBlock.FACING));
		assertEquals(leaf, level.getBlockState(pos));
		BlockState east = leaf.rotate(Rotation.CLOCKWISE_90);
		assertEquals(Direction.EAST, east.getValue(HangingleafBlock.FACING));
		// A LEFT_RIGHT mirror swaps north and south; FRONT_BACK swaps east and west, so it leaves
		// a north facing as it is.
		assertEquals(Direction.SOUTH, leaf.getBlock().mirror(leaf, Mirror.LEFT_RIGHT).getValue(HangingleafBlock.FACING));
		assertEquals(Direction.NORTH, leaf.getBlock().mirror(leaf, Mirror.FRONT_BACK).getValue(HangingleafBlock.FACING));
		// The leaf's box reaches beyond its block: z from -2.5 to 10.9 pixels and y up to 31.1.
		assertEquals(px(2, 1.9, -2.5, 14, 31.1, 10.9), shape(leaf, pos).bounds());
		// Facing east, the same box swings round a quarter turn: x now runs 5.1 to 18.5 and z 2 to
		// 14.
		assertEquals(px(5.1, 1.9, 2, 18.5, 31.1, 14), shape(east, pos).bounds());
		// An added decoration turns its box with its facing too.
		BlockState chain = place(1, 64, 0, QuadaNiaModBlocks.DOCKSFENCECHAIN.get());
		// The chain's shape is read at the leaf's position; it is the same at any position.
		assertEquals(px(0, 6, 7, 16, 10, 9), shape(chain, pos).bounds());
		// A quarter turn counterclockwise moves the chain's long side from x to z: 7 to 9 pixels
		// in x, full length in z.
		assertEquals(px(7, 6, 0, 9, 10, 16), shape(chain.rotate(Rotation.COUNTERCLOCKWISE_90), pos).bounds());
	}

	@Test
	void cubesSlabsFencesAndWallsPlaceAsTheirKinds() {
		BlockState planks = place(0, 64, 0, QuadaNiaModBlocks.BONEPLANKS.get());
		// Full-cube planks give exactly Shapes.block().
		assertEquals(Shapes.block(), shape(planks, new BlockPos(0, 64, 0)));
		BlockState slab = place(5, 64, 0, QuadaNiaModBlocks.BONESLAB.get());
		assertEquals(SlabType.BOTTOM, slab.getValue(SlabBlock.TYPE));
		assertEquals(new AABB(0, 0, 0, 1, 0.5, 1), shape(slab, new BlockPos(5, 64, 0)).bounds());
		// A second slab placed into the same spot turns the bottom slab into a double one.
		assertEquals(SlabType.DOUBLE, place(5, 64, 0, QuadaNiaModBlocks.BONESLAB.get()).getValue(SlabBlock.TYPE));
		// A fence next to the planks (west) and another fence (east) reaches out to both.
		place(2, 64, 0, QuadaNiaModBlocks.BONEFENCE.get());
		BlockState fence = place(1, 64, 0, QuadaNiaModBlocks.BONEFENCE.get());
		// The fence at x 1 has the planks at x 0 to its west and a fence at x 2 to its east.
		assertTrue(fence.getValue(FenceBlock.WEST) && fence.getValue(FenceBlock.EAST));
		assertFalse(fence.getValue(FenceBlock.NORTH) || fence.getValue(FenceBlock.SOUTH));
		// The bounds span both arms: the full block along x and 6 to 10 pixels in z.
		assertEquals(px(0, 0, 6, 16, 16, 10), shape(fence, new BlockPos(1, 64, 0)).bounds());
		// A wall in a straight run has no post; a lone one has.
		place(10, 64, 1, QuadaNiaModBlocks.BONEWALL.get());
		place(10, 64, -1, QuadaNiaModBlocks.BONEWALL.get());
		// With walls at z 1 and z -1, the middle one is a straight north–south run, so it has no
		// post.
		assertFalse(place(10, 64, 0, QuadaNiaModBlocks.BONEWALL.get()).getValue(WallBlock.UP));
		BlockState lone = place(20, 64, 0, QuadaNiaModBlocks.BONEWALL.get());
		assertTrue(lone.getValue(WallBlock.UP));
		// The lone post is 8 pixels wide, 4 to 12 in both x and z.
		assertEquals(px(4, 0, 4, 12, 16, 12), shape(lone, new BlockPos(20, 64, 0)).bounds());
	}

	@Test
	void anOffsetBarrelsShapeMovesWithItsPosition() {
		// Both barrels are read with SkarrbarrelBlock.FACING, so both must carry that property.
		for (Block barrel : List.of(QuadaNiaModBlocks.FLINTSTONEBARREL.get(), QuadaNiaModBlocks.SKARRBARREL.get())) {
			BlockState state = place(0, 64, 0, barrel);
			assertEquals(Direction.NORTH, state.getValue(SkarrbarrelBlock.FACING));
			BlockPos a = new BlockPos(3, 64, 9), b = new BlockPos(-7, 64, 2);
			// The offset depends on the position, and these two positions are picked so that it
			// differs.
			assertNotEquals(state.getOffset(a), state.getOffset(b));
			AABB atA = shape(state, a).bounds(), atB = shape(state, b).bounds();
			// The shape's min corner moves by exactly the offset difference, to within 1e-9.
			assertEquals(state.getOffset(a).x - state.getOffset(b).x, atA.minX - atB.minX, 1e-9);
			assertEquals(state.getOffset(a).z - state.getOffset(b).z, atA.minZ - atB.minZ, 1e-9);
			// Each offset stays within a quarter block along x and z.
			assertTrue(Math.abs(state.getOffset(a).x) <= 0.25 && Math.abs(state.getOffset(a).z) <= 0.25);
		}
	}

	private long count(Object type) {
		// Sums the count of each matching recorded call, so a single call of 9 particles counts as
		// 9.
		return Recorded.PARTICLES.stream().filter(p -> p.options() == type).mapToInt(Recorded.Particle::count).sum();
	}

	@Test
	void magmaHurtsWhatStandsOnItAt100AndEvery20AfterAndSendsFlames() {
		place(0, 64, 0, QuadaNiaModBlocks.MAGMA.get());
		var player = launcher.serverPlayer;
		player.setPos(0.5, 65, 0.5);
		player.setOnGround(true);
		// With the player standing on the magma, 59 ticks send no lava warning.
		launcher.tickServer(59);
		assertEquals(0, count(ParticleTypes.LAVA));
		launcher.tickServer();
		// The 60th tick sends 9 lava particles and a single 20-flame burst at y 66, one block
		// above the player's feet at 65.
		assertEquals(9, count(ParticleTypes.LAVA));
		assertEquals(1, Recorded.PARTICLES.stream().filter(p -> p.options() == ParticleTypes.FLAME && p.count() == 20 && p.y() == 66).count());
		launcher.tickServer(39);
		// After 99 ticks the player still has the full 20 health.
		assertEquals(20, player.getHealth());
		launcher.tickServer();
		// Tick 100 deals 4 damage, from 20 down to 16.
		assertEquals(16, player.getHealth());
		launcher.tickServer(19);
		// No further damage until 20 ticks later.
		assertEquals(16, player.getHealth());
		launcher.tickServer();
		// Tick 120 takes the player from 16 down to 12.
		assertEquals(12, player.getHealth());
		// The block's own tick (every 10 ticks from placing) sends one flame 40 ticks later, 2 above its corner.
		assertTrue(Recorded.PARTICLES.stream().anyMatch(p -> p.options() == ParticleTypes.FLAME && p.count() == 1 && p.x() == 0 && p.y() == 66));
		// The warning came once only.
		assertEquals(9, count(ParticleTypes.LAVA));
	}

	/** The air draft's puffs only: flames a magma floor queued in an earlier test may still come. */
	private static List<Recorded.Particle> puffs() {
		// All three air draft particle types count as puffs.
		List<Object> types = List.of(QuadaNiaModParticleTypes.AIRDRAFT_1.get(), QuadaNiaModParticleTypes.AIRDRAFT_2.get(), QuadaNiaModParticleTypes.AIRDRAFT_3.get());
		return Recorded.PARTICLES.stream().filter(p -> types.contains(p.options())).toList();
	}

	@Test
	void anAirDraftPuffsEveryTickFromPlacingUntilItIsGone() {
		place(3, 64, 3, QuadaNiaModBlocks.AIRDRAFT.get());
		assertEquals(0, puffs().size());
		// Three ticks after placing give 21 calls: the counts of 9, 9 and 3 add up to 21, so each
		// call is one particle, 7 a tick (3, 3 and 1 by type).
		launcher.tickServer(3);
		assertEquals(21, puffs().size());
		assertEquals(9, count(QuadaNiaModParticleTypes.AIRDRAFT_1.get()));
		assertEquals(9, count(QuadaNiaModParticleTypes.AIRDRAFT_2.get()));
		assertEquals(3, count(QuadaNiaModParticleTypes.AIRDRAFT_3.get()));
		Recorded.Particle first = puffs().get(0);
		// The first puff comes from the block's corner in x and z, 1.2 above its base at y 64.
		assertEquals(List.of(3.0, 65.2, 3.0), List.of(first.x(), first.y(), first.z()));
		// Flag 3 updates neighbours and clients; once the block is gone, two more ticks add no
		// puffs.
		level.setBlock(new BlockPos(3, 64, 3), Blocks.AIR.defaultBlockState(), 3);
		launcher.tickServer(2);
		assertEquals(21, puffs().size());
	}

	@Test
	void theGiantFeatureConditionWantsBoneBlock2WithGroundAt7() {
		Block ground = QuadaNiaModBlocks.BONEPLANKS.get();
		// The block under the tested point is BONEBLOCK_2.
		level.setBlock(new BlockPos(0, 63, 0), QuadaNiaModBlocks.BONEBLOCK_2.get().defaultBlockState(), 3);
		// Ground 7 blocks out in each of the four directions at the same height.
		for (int[] d : new int[][] {{7, 0}, {-7, 0}, {0, 7}, {0, -7}})
			level.setBlock(new BlockPos(d[0], 63, d[1]), ground.defaultBlockState(), 3);
		assertTrue(GiantfeaturesconditionProcedure.execute(level, 0.5, 64, 0.5));
		// Taking away any one of the four, here the one at z -7, fails the check.
		level.setBlock(new BlockPos(0, 63, -7), Blocks.AIR.defaultBlockState(), 3);
		assertFalse(GiantfeaturesconditionProcedure.execute(level, 0.5, 64, 0.5));
		level.setBlock(new BlockPos(0, 63, -7), ground.defaultBlockState(), 3);
		// With all four back but the centre replaced by planks, it fails too, so the centre must
		// be BONEBLOCK_2.
		level.setBlock(new BlockPos(0, 63, 0), ground.defaultBlockState(), 3);
		assertFalse(GiantfeaturesconditionProcedure.execute(level, 0.5, 64, 0.5));
	}
}
