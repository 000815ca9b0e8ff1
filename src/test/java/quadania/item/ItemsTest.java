/*
 * Exercises the mod's items on a server player: stack limits, the hornet helmet's repair, the
 * needle's reach, music discs in a jukebox, the drifter's base cloak, the arena spawners and the
 * skull items. Most tests open a new world, run one server tick or one useItemOn call through the
 * launcher, then read slots, attributes, effects, spawned entities or the Recorded sounds and
 * particles. used() serves both the spawner and the skull tests: it uses an item on one block,
 * checks the item is gone and returns the first spawned entity of the wanted class.
 */
package quadania.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import quadania.entity.LargeskullMWEntity;
import quadania.entity.MossmotherEntity;
import quadania.entity.SkulltyrantEntity;
import quadania.entity.SmallskullMWEntity;
import quadania.init.QuadaNiaModItems;
import quadania.init.QuadaNiaModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredItem;
import standin.Launcher;
import standin.Recorded;

/** Stack sizes, discs in a jukebox, arena spawners, skull items, the cloaks' and the needle's ticks. */
class ItemsTest {
	private final Launcher launcher = Launcher.get();

	private static int stackSize(DeferredItem<Item> item) {
		// The maximum stack size of a fresh one-item stack.
		return new ItemStack(item.get()).getMaxStackSize();
	}

	@Test
	void currencyStacksTo99AndDiscsTo1() {
		assertEquals(99, stackSize(QuadaNiaModItems.ROSARIES));
		assertEquals(99, stackSize(QuadaNiaModItems.SHELLSHARDS));
		assertEquals(1, stackSize(QuadaNiaModItems.FARFIELDSMUSICDISC));
	}

	@Test
	void theHornetHelmetIsMendedEachTickWhileWornNotWhileHeld() {
		launcher.newWorld();
		ServerPlayer player = launcher.serverPlayer;
		ItemStack worn = new ItemStack(QuadaNiaModItems.HORNETCLOAK_HELMET.get());
		ItemStack held = new ItemStack(QuadaNiaModItems.HORNETCLOAK_HELMET.get());
		// Both helmets start with equal damage so only their slot differs between them.
		worn.setDamageValue(40);
		held.setDamageValue(40);
		player.setItemSlot(EquipmentSlot.HEAD, worn);
		player.setItemSlot(EquipmentSlot.MAINHAND, held);
		launcher.tickServer();
		// One tick mends the worn helmet fully from 40 to 0 while the held one keeps its 40.
		assertEquals(0, worn.getDamageValue());
		assertEquals(40, held.getDamageValue());
	}

	@Test
	void theNeedleSetsReachInTheMainHandOnlyAndNeverRestoresIt() {
		launcher.newWorld();
		ServerPlayer player = launcher.serverPlayer;
		ItemStack needle = new ItemStack(QuadaNiaModItems.NEEDLE.get());
		// In the off hand the needle leaves the reach base value at 3.0.
		player.setItemSlot(EquipmentSlot.OFFHAND, needle);
		launcher.tickServer();
		assertEquals(3.0, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
		player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
		player.setItemSlot(EquipmentSlot.MAINHAND, needle);
		launcher.tickServer();
		// In the main hand one tick sets the base value to 2.5.
		assertEquals(2.5, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
		player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		launcher.tickServer();
		// Emptying the hand and ticking again still leaves 2.5: the value set by the needle stays
		// after it is gone.
		assertEquals(2.5, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
	}

	@Test
	void eachDiscPlaysItsSongInAnEmptyJukeboxAndGoesIn() {
		// Each disc paired with the path of the sound id it should play; the hunter march disc
		// plays huntersmarchost.
		Map<Item, String> songs = Map.of(QuadaNiaModItems.MOSSGROTTOMUSICDISC.get(), "mossgrottoost", QuadaNiaModItems.THEMARROWMUSICDISC.get(), "themarrowost",
				QuadaNiaModItems.DEEPDOCKSMUSICDISC.get(), "deepdocksost", QuadaNiaModItems.HUNTERMARCHMUSICDISC.get(), "huntersmarchost", QuadaNiaModItems.FARFIELDSMUSICDISC.get(), "farfieldsost");
		BlockPos pos = new BlockPos(4, 64, 4);
		songs.forEach((disc, song) -> {
			launcher.newWorld();
			ServerPlayer player = launcher.serverPlayer;
			// Each fresh world gets its own empty jukebox at pos.
			launcher.serverLevel.setBlockEntity(new JukeboxBlockEntity(pos));
			// Two discs in hand, so a count of 1 afterwards shows exactly one went into the
			// jukebox.
			player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(disc, 2));
			assertEquals(InteractionResult.SUCCESS, launcher.server(() -> launcher.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP)));
			assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
			// The first recorded sound must be the disc's song.
			assertEquals(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", song), Recorded.SOUNDS.get(0).id());
		});
		// The jukebox already holds the last disc, so the one left in hand stays there.
		ServerPlayer player = launcher.serverPlayer;
		// Runs in the world left by the last disc's iteration.
		assertEquals(InteractionResult.PASS, launcher.server(() -> launcher.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP)));
		assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
		// Still only the song from the last iteration: the refused use started nothing.
		assertEquals(1, Recorded.SOUNDS.size());
	}

	@Test
	void theDriftersBaseCloakWornGivesJumpBoostClearsSlowFallingAndLeavesDustWhenWalking() {
		launcher.newWorld();
		ServerPlayer player = launcher.serverPlayer;
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(QuadaNiaModItems.DRIFTERSCLOAKBASE_CHESTPLATE.get()));
		player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 100, 0, false, false));
		// One tick with the cloak worn: jump boost on, slow falling off, and no dust while
		// standing still.
		launcher.tickServer();
		assertTrue(player.hasEffect(MobEffects.JUMP_BOOST));
		assertFalse(player.hasEffect(MobEffects.SLOW_FALLING));
		assertTrue(dust().isEmpty());
		player.setOnGround(true);
		// On the ground and moving 0.2 along x, which the cloak treats as walking.
		player.setDeltaMovement(0.2, 0, 0);
		// Calls the chest stack's inventoryTick once, directly on the server and without a full
		// tick, so the dust seen comes from that one call: the first two dust types in order.
		launcher.server(() -> player.getItemBySlot(EquipmentSlot.CHEST).inventoryTick(launcher.serverLevel, player, EquipmentSlot.CHEST));
		assertEquals(List.of(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(), QuadaNiaModParticleTypes.DUSTLEFTOVER_2.get()), dust());
	}

	/** The dust sent so far; flames a magma floor queued in an earlier test may still come. */
	private static List<Object> dust() {
		List<Object> types = List.of(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(), QuadaNiaModParticleTypes.DUSTLEFTOVER_2.get(), QuadaNiaModParticleTypes.DUSTLEFTOVER_3.get());
		// Keeps only the three dust types, in the order sent, so other recorded particles do not
		// disturb the comparison.
		return Recorded.PARTICLES.stream().map(p -> (Object) p.options()).filter(types::contains).toList();
	}

	private Entity used(DeferredItem<Item> item, Class<? extends Entity> spawned) {
		ServerPlayer player = launcher.serverPlayer;
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item.get()));
		// The top face of block (2, 63, 2) is clicked; the use must succeed and consume the single
		// item.
		assertEquals(InteractionResult.SUCCESS, launcher.server(() -> launcher.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(2, 63, 2), Direction.UP)));
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
		// orElseThrow fails the test when no entity of the wanted class was spawned.
		Entity entity = launcher.serverLevel.getAllEntities().stream().filter(spawned::isInstance).findFirst().orElseThrow();
		// The entity stands centred on top of the clicked block: (2.5, 64, 2.5).
		assertEquals(new Vec3(2.5, 64, 2.5), entity.position());
		return entity;
	}

	@Test
	void theArenaSpawnersSummonTheirBossOnTheBlockAndAreUsedUp() {
		launcher.newWorld();
		// Both spawners are used in one world; each call looks only for its own boss class.
		used(QuadaNiaModItems.MOSSMOTHERARENASPAWNER, MossmotherEntity.class);
		used(QuadaNiaModItems.SKULLTYRANTARENASPAWNER, SkulltyrantEntity.class);
	}

	@Test
	void theSkullItemsPlaceTheirSkullTurnedTheWayThePlayerFaces() {
		launcher.newWorld();
		// The yaw is set and a tick run before the use; the placed skull's yaw must equal it, 90
		// here and 180 below.
		launcher.serverPlayer.setYRot(90);
		launcher.tickServer();
		assertEquals(90, used(QuadaNiaModItems.LARGESKULL, LargeskullMWEntity.class).getYRot());
		launcher.serverPlayer.setYRot(180);
		launcher.tickServer();
		assertEquals(180, used(QuadaNiaModItems.SMALLSKULL, SmallskullMWEntity.class).getYRot());
	}
}
