/*
 * Builds golem shapes block by block in a fresh level, then checks which golem appears, where it
 * stands, which cells are cleared, which level events are logged and which players get a summon
 * trigger. Blocks go in with setBlockAndUpdate in order, and every check runs after the last,
 * topmost block is placed. Most tests find their golem through only, which fails unless exactly
 * one entity of the asked type exists. Each level keeps its levelEvents list and each player its
 * summonedEntityTriggers list, and the tests read these directly.
 */
package com.dalvetix.mobvote2022.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.dalvetix.mobvote2022.TestWorld;
import com.dalvetix.mobvote2022.entity.TuffGolemEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class GolemBuildingTest {
    private static final BlockPos BOTTOM = new BlockPos(0, 64, 0);

    // Places the blocks upwards from BOTTOM, the last one (the head) last, as a player would
    private static void stack(ServerLevel level, Block... blocks) {
        // Block i goes i rows above BOTTOM, so a three-block stack puts its head at y 66.
        for (int i = 0; i < blocks.length; i++) {
            level.setBlockAndUpdate(BOTTOM.offset(0, i, 0), blocks[i].m_49966_());
        }
    }

    private static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) {
        // isInstance keeps subclasses too; the cast just gives the list its element type.
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static <T extends Entity> T only(ServerLevel level, Class<T> type) {
        List<T> found = all(level, type);
        // The message names the type, for example "SnowGolems built", when the count is not
        // exactly 1.
        assertEquals(1, found.size(), type.getSimpleName() + "s built");
        return found.get(0);
    }

    private static ServerPlayer player(ServerLevel level, double x) {
        ServerPlayer player = new ServerPlayer(level);
        // Same height as BOTTOM with z 0.5, so x alone sets the distance to the shape.
        player.m_6034_(x, 64, 0.5);
        level.m_7967_(player);
        return player;
    }

    private static boolean isAir(ServerLevel level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(Blocks.f_50016_);
    }

    @Test
    void pumpkinOnTwoSnowBlocksBuildsASnowGolemAndTellsThePlayerNearby() {
        ServerLevel level = TestWorld.level();
        ServerPlayer near = player(level, 3.5);
        // Two players 3.5 and 40.5 blocks east of the shape; only the near one is expected to get
        // the trigger.
        ServerPlayer far = player(level, 40.5);
        stack(level, Blocks.f_50127_, Blocks.f_50127_, Blocks.f_50143_);

        SnowGolem golem = only(level, SnowGolem.class);
        assertEquals(BOTTOM, golem.m_20183_());
        // Every cell is cleared, each with a break event naming the block that stood there
        Block[] was = {Blocks.f_50143_, Blocks.f_50127_, Blocks.f_50127_};
        for (int row = 0; row < 3; row++) {
            BlockPos pos = BOTTOM.offset(0, 2 - row, 0);
            assertTrue(isAir(level, pos), "cleared " + pos);
            // Each break event must carry code 2001, the cell and the id of the block state that
            // stood there.
            assertTrue(level.levelEvents.contains(new Level.LevelEvent(2001, pos, Block.m_49956_(was[row].m_49966_()))), "break event at " + pos);
        }
        // Exactly three events, so building logged nothing besides one break per cell.
        assertEquals(3, level.levelEvents.size());
        assertEquals(List.of(golem), near.summonedEntityTriggers);
        assertEquals(List.of(), far.summonedEntityTriggers);
    }

    @Test
    void pumpkinOnATOfIronBlocksBuildsAPlayerMadeIronGolem() {
        ServerLevel level = TestWorld.level();
        // The bottom block, three blocks across one row up, and the head two rows up.
        List<BlockPos> shape = List.of(BOTTOM, BOTTOM.offset(-1, 1, 0), BOTTOM.offset(0, 1, 0), BOTTOM.offset(1, 1, 0), BOTTOM.offset(0, 2, 0));
        for (BlockPos pos : shape) {
            // y 66 is BOTTOM.y + 2, so only the head cell gets f_50143_; the other four get
            // f_50075_.
            level.setBlockAndUpdate(pos, (pos.m_123342_() == 66 ? Blocks.f_50143_ : Blocks.f_50075_).m_49966_());
        }

        IronGolem golem = only(level, IronGolem.class);
        assertTrue(golem.isPlayerCreated());
        assertEquals(BOTTOM, golem.m_20183_());
        for (BlockPos pos : shape) {
            assertTrue(isAir(level, pos), "cleared " + pos);
        }
    }

    @Test
    void pumpkinOnTuffOnRedWoolBuildsARedTuffGolemWhoseStatueIsTheBottomBlock() {
        ServerLevel level = TestWorld.level();
        ServerPlayer near = player(level, 3.5);
        // Wool at the bottom, f_152496_ in the middle, the head on top.
        stack(level, Blocks.f_50108_, Blocks.f_152496_, Blocks.f_50143_);

        TuffGolemEntity golem = only(level, TuffGolemEntity.class);
        assertEquals("red", golem.getColor());
        // The statue spot is the bottom block at y 64, not the head cell where the build finished.
        assertEquals(BOTTOM, golem.getStatuePos());
        assertEquals(BOTTOM, golem.m_20183_());
        for (int row = 0; row < 3; row++) {
            assertTrue(isAir(level, BOTTOM.offset(0, row, 0)), "cleared row " + row);
        }
        assertEquals(List.of(golem), near.summonedEntityTriggers);
    }

    @Test
    void eachWoolGivesItsColour() {
        TestWorld.boot();
        // The wools pair by index with the colour names on the line below; both arrays have 16
        // entries.
        Block[] wools = {Blocks.f_50041_, Blocks.f_50042_, Blocks.f_50096_, Blocks.f_50097_, Blocks.f_50098_, Blocks.f_50099_,
                Blocks.f_50100_, Blocks.f_50101_, Blocks.f_50102_, Blocks.f_50103_, Blocks.f_50104_, Blocks.f_50105_,
                Blocks.f_50106_, Blocks.f_50107_, Blocks.f_50108_, Blocks.f_50109_};
        String[] colours = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan",
                "purple", "blue", "brown", "green", "red", "black"};
        for (int i = 0; i < wools.length; i++) {
            // A fresh level each round, so only sees just this round's golem and earlier builds
            // cannot interfere.
            ServerLevel level = TestWorld.level();
            stack(level, wools[i], Blocks.f_152496_, Blocks.f_50143_);
            TuffGolemEntity golem = only(level, TuffGolemEntity.class);
            assertEquals(colours[i], golem.getColor());
            assertEquals(BOTTOM, golem.getStatuePos(), colours[i]);
        }
    }

    @Test
    void aJackOLanternIsAHeadTooAndAPumpkinOnOtherBlocksStays() {
        ServerLevel level = TestWorld.level();
        // The same column as the first test with a different head block on top.
        stack(level, Blocks.f_50127_, Blocks.f_50127_, Blocks.f_50144_);
        assertEquals(BOTTOM, only(level, SnowGolem.class).m_20183_());
        assertTrue(isAir(level, BOTTOM.offset(0, 2, 0)));

        // Snow on tuff matches no shape: nothing is built and nothing is cleared
        level = TestWorld.level();
        // The first two blocks are swapped compared with the tuff test, so the head sits on this
        // middle block.
        stack(level, Blocks.f_152496_, Blocks.f_50127_, Blocks.f_50143_);
        assertEquals(List.of(), level.getEntities());
        assertTrue(level.m_8055_(BOTTOM.offset(0, 2, 0)).m_60713_(Blocks.f_50143_));
        assertTrue(level.m_8055_(BOTTOM).m_60713_(Blocks.f_152496_));
        // No block events at all, since no cell was cleared.
        assertEquals(List.of(), level.levelEvents);
    }
}
