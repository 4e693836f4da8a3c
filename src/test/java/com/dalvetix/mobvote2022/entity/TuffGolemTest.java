/*
 * Drives tuff golems in a test level through ticks, player hand use, saving and spawning, and
 * checks what they hold, where they stand and which goals run. Each test takes a fresh level from
 * TestWorld, spawns the golem and any items with the helpers below, then advances time with tick
 * or tickUntil. The boolean from tickUntil tells whether its condition came true within the tick
 * limit, so assertFalse on it means the condition never held for the whole span. The helpers keep
 * no state of their own.
 */
package com.dalvetix.mobvote2022.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvetix.mobvote2022.TestWorld;
import com.dalvetix.mobvote2022.entity.ai.PickupItemGoal;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;
import com.dalvetix.mobvote2022.registry.ItemsRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class TuffGolemTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Spawns at height 0, the same height drop uses, so golem and items start on one level.
     */
    private static TuffGolemEntity golem(ServerLevel level, double x, double z) {
        return TestWorld.spawn(level, EntitiesRegistry.TUFF_GOLEM.get(), x, 0, z);
    }

    private static ItemEntity drop(ServerLevel level, double x, double z, ItemStack stack) {
        // The entity is built at height 0 and passed to the level's m_7967_; the same instance is
        // returned so tests can later ask it isRemoved or m_6084_.
        ItemEntity item = new ItemEntity(level, x, 0, z, stack);
        level.m_7967_(item);
        return item;
    }

    private static boolean running(TuffGolemEntity golem, Class<?> goal) {
        // isInstance also matches subclasses of the goal class, and only goals running at the
        // moment of the call count.
        return golem.f_21345_.getRunningGoals().stream().anyMatch(goal::isInstance);
    }

    // In the block and on its centre line. The mod snaps to (x + 0.5, y + 0.5, z + 0.5); a path still
    // running to the block's floor may lower it afterwards, as the stand-in has no gravity.
    private static boolean onCentreOf(Entity entity, BlockPos pos) {
        // Exact double equality: for pos (1, 0, 1) x must be exactly 1.5 and z exactly 1.5; y only
        // has to fall inside the block.
        return entity.m_20183_().equals(pos) && entity.m_20185_() == pos.m_123341_() + 0.5
                && entity.m_20189_() == pos.m_123343_() + 0.5;
    }

    @Test
    void emptyHandedGolemFetchesTheItemThenSettlesOnItsStatueSpot() {
        ServerLevel level = TestWorld.level();
        TuffGolemEntity golem = golem(level, 1.5, 1.5);
        BlockPos statue = new BlockPos(1, 0, 1);
        // The statue spot is the block the golem was spawned in, so after the fetch it must walk
        // back.
        golem.setStatuePos(statue);
        ItemStack seeds = new ItemStack(ItemsRegistry.SEED.get(), 3);
        // Six blocks east of the golem along x.
        ItemEntity item = drop(level, 7.5, 1.5, seeds);

        assertTrue(TestWorld.tickUntil(level, 500, item::isRemoved));
        assertEquals(ItemsRegistry.SEED.get(), golem.getHoldingItem().m_41720_());
        assertEquals(3, golem.getHoldingItem().getCount());
        // The golem holds its own stack, not the instance that was dropped.
        assertNotSame(seeds, golem.getHoldingItem());
        // Still active straight after the pickup, before the walk home.
        assertTrue(golem.isActive());
        // The list check waits one tick after isRemoved turns true.
        TestWorld.tick(level, 1);
        assertFalse(level.getEntities().contains(item));

        assertTrue(TestWorld.tickUntil(level, 500, () -> onCentreOf(golem, statue)));
        assertFalse(golem.isActive());
    }

    @Test
    void handGivesTakesAndTurns() {
        ServerLevel level = TestWorld.level();
        TuffGolemEntity golem = golem(level, 0.5, 0.5);
        Player player = new ServerPlayer(level);

        // An empty-handed golem takes a copy of the player's stack.
        ItemStack seeds = new ItemStack(ItemsRegistry.SEED.get(), 5);
        player.m_21008_(HAND, seeds);
        player.interactOn(golem, HAND);
        assertTrue(player.m_21120_(HAND).m_41619_());
        assertEquals(ItemsRegistry.SEED.get(), golem.getHoldingItem().m_41720_());
        assertEquals(5, golem.getHoldingItem().getCount());
        assertNotSame(seeds, golem.getHoldingItem());

        // A holding golem keeps its item from a full hand, which keeps its stack; the golem turns.
        ItemStack pickaxe = new ItemStack(Items.f_42385_);
        player.m_21008_(HAND, pickaxe);
        // The facing is read before each interaction, so each check tests one turn of exactly 90,
        // compared as floats.
        float before = golem.f_20883_;
        player.interactOn(golem, HAND);
        assertSame(pickaxe, player.m_21120_(HAND));
        assertEquals(5, golem.getHoldingItem().getCount());
        assertEquals(before + 90, golem.f_20883_);

        // It puts its item into an empty hand.
        player.m_21008_(HAND, ItemStack.f_41583_);
        player.interactOn(golem, HAND);
        assertEquals(ItemsRegistry.SEED.get(), player.m_21120_(HAND).m_41720_());
        assertEquals(5, player.m_21120_(HAND).getCount());
        assertTrue(golem.getHoldingItem().m_41619_());

        // Both empty: the golem turns 90 degrees.
        player.m_21008_(HAND, ItemStack.f_41583_);
        before = golem.f_20883_;
        player.interactOn(golem, HAND);
        assertEquals(before + 90, golem.f_20883_);
        assertTrue(golem.getHoldingItem().m_41619_());
    }

    @Test
    void wanderRunsOnlyWhileHoldingAndMakesTheGolemActive() {
        ServerLevel level = TestWorld.level();
        TuffGolemEntity golem = golem(level, 0.5, 0.5);

        // About 19 expected stroll attempts: with an empty hand none of them starts (a start would
        // make the golem active for at least that tick).
        assertFalse(TestWorld.tickUntil(level, 40000, golem::isActive));

        // One seed is enough to let the stroll start, with the same 40000-tick allowance as the
        // empty-handed run.
        golem.setHoldingItem(new ItemStack(ItemsRegistry.SEED.get()));
        assertTrue(TestWorld.tickUntil(level, 40000, golem::isActive));
        assertTrue(running(golem, RandomStrollGoal.class));

        // Taking the item away ends the stroll.
        golem.setHoldingItem(ItemStack.f_41583_);
        // One tick after the hand is emptied is enough for the running stroll to stop.
        TestWorld.tick(level, 1);
        assertFalse(running(golem, RandomStrollGoal.class));
    }

    @Test
    void awayFromItsStatueSpotTheGolemWalksHome() {
        ServerLevel level = TestWorld.level();
        // The statue centre (2.5, -0.5) lies 6 blocks west and 3 blocks south of this spawn point.
        TuffGolemEntity golem = golem(level, 8.5, -3.5);
        BlockPos statue = new BlockPos(2, 0, -1);
        golem.setStatuePos(statue);

        // A single tick is enough for the walk home to start.
        TestWorld.tick(level, 1);
        assertTrue(golem.isActive());
        assertTrue(TestWorld.tickUntil(level, 500, () -> onCentreOf(golem, statue)));
        assertFalse(golem.isActive());
        // Home: nothing starts again.
        TestWorld.tick(level, 20);
        assertTrue(onCentreOf(golem, statue));
        assertFalse(golem.isActive());

        // A path home that ends short ends the walk, and the golem snaps onto its spot.
        golem.m_6034_(8.5, 0, -3.5);
        TestWorld.tick(level, 3);
        // After 3 ticks of walking the path is cut off, far from the spot, so the next tick's snap
        // comes from the path ending and not from arrival.
        golem.m_21573_().m_26573_();
        TestWorld.tick(level, 1);
        assertTrue(onCentreOf(golem, statue));
        assertFalse(golem.isActive());
    }

    @Test
    void heldItemStatuePosAndColourSurviveSaveAndLoad() {
        ServerLevel level = TestWorld.level();
        TuffGolemEntity golem = golem(level, 0.5, 0.5);
        golem.setHoldingItem(new ItemStack(ItemsRegistry.SEED.get(), 7));
        golem.setStatuePos(new BlockPos(3, 4, -5));
        golem.setColor("blue");

        // A second golem from the same entity type; it shares nothing with the first except the
        // saved tag.
        TuffGolemEntity loaded = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
        loaded.load(golem.saveWithoutId(new CompoundTag()));
        assertEquals(ItemsRegistry.SEED.get(), loaded.getHoldingItem().m_41720_());
        assertEquals(7, loaded.getHoldingItem().getCount());
        assertEquals(new BlockPos(3, 4, -5), loaded.getStatuePos());
        assertEquals("blue", loaded.getColor());

        // An empty hand writes no held item.
        golem.setHoldingItem(ItemStack.f_41583_);
        CompoundTag tag = golem.saveWithoutId(new CompoundTag());
        // With an empty hand the holding_item key is left out, while statued_pos is still written.
        assertFalse(tag.m_128425_("holding_item", 10));
        assertTrue(tag.m_128425_("statued_pos", 10));
    }

    @Test
    void spawnEggRecordsTheStatueSpotAndFacing() {
        ServerLevel level = TestWorld.level();
        Player player = new ServerPlayer(level);
        player.m_21008_(HAND, new ItemStack(ItemsRegistry.TUFF_GOLEM_SPAWN_EGG.get()));

        // The clicked block is (4, 1, -2); the golem ends up one block above it.
        ItemsRegistry.TUFF_GOLEM_SPAWN_EGG.get().useOn(level, player, HAND, new BlockPos(4, 1, -2));
        TuffGolemEntity golem = (TuffGolemEntity) level.getEntities().stream()
                .filter(TuffGolemEntity.class::isInstance).findFirst().orElseThrow();
        // The statue spot is the golem's own block right after spawning.
        assertEquals(golem.m_20183_(), golem.getStatuePos());
        assertEquals(new BlockPos(4, 2, -2), golem.getStatuePos());
        // The expected facing is exactly 50, compared as a float.
        assertEquals(50, golem.f_20883_);
    }

    @Test
    void pickupDoesNotStartWhileHolding() {
        ServerLevel level = TestWorld.level();
        TuffGolemEntity golem = golem(level, 0.5, 0.5);
        ItemStack held = new ItemStack(Items.f_42385_);
        golem.setHoldingItem(held);
        // The seed lies 3 blocks east, well inside the 200 ticks the check waits.
        ItemEntity item = drop(level, 3.5, 0.5, new ItemStack(ItemsRegistry.SEED.get()));

        assertFalse(TestWorld.tickUntil(level, 200, () -> running(golem, PickupItemGoal.class)));
        assertTrue(item.m_6084_());
        // The held stack is the very instance given, so nothing swapped or copied it.
        assertSame(held, golem.getHoldingItem());
    }

    @Test
    void nearestOfSeveralItemsIsTaken() {
        ServerLevel level = TestWorld.level();
        TuffGolemEntity golem = golem(level, 0.5, 0.5);
        // Added farthest first, in different directions, so neither list order nor the way hides the choice.
        ItemEntity far = drop(level, -8.5, 0.5, new ItemStack(Items.f_42390_));
        ItemEntity middle = drop(level, 0.5, -6.5, new ItemStack(Items.f_42385_));
        ItemEntity near = drop(level, 4.5, 0.5, new ItemStack(ItemsRegistry.SEED.get()));

        // The loop ends as soon as the golem's hand is no longer empty, so only the first pickup
        // is checked.
        assertTrue(TestWorld.tickUntil(level, 500, () -> !golem.getHoldingItem().m_41619_()));
        assertEquals(ItemsRegistry.SEED.get(), golem.getHoldingItem().m_41720_());
        assertFalse(near.m_6084_());
        assertTrue(middle.m_6084_());
        assertTrue(far.m_6084_());
    }
}
