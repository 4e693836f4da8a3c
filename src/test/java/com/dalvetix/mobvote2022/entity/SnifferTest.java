/*
 * Checks the sniffer's timed behaviour by ticking a level and sampling its state. It covers the
 * sniff cycle and nose swell read through getSniffingTime, the dig and its seed drop, the doze
 * that ignores movement orders, feeding and breeding, tempting with wheat, egg hatching, and that
 * digging and dozing never overlap. setLastDigTime and setLastSleepTime move the timers so that
 * only the behaviour under test falls due, and each test builds its own level with
 * TestWorld.level.
 */
package com.dalvetix.mobvote2022.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.dalvetix.mobvote2022.TestWorld;
import com.dalvetix.mobvote2022.registry.BlocksRegistry;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;
import com.dalvetix.mobvote2022.registry.ItemsRegistry;
import com.dalvetix.mobvote2022.sound.SoundsRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import org.junit.jupiter.api.Test;

class SnifferTest {
    /**
     * Callers pass x and z ending in .5, the middle of a block.
     */
    private static SnifferEntity sniffer(ServerLevel level, double x, double z) {
        return TestWorld.spawn(level, EntitiesRegistry.SNIFFER.get(), x, 64, z);
    }

    private static List<SnifferEntity> sniffers(ServerLevel level) {
        return level.getEntities().stream().filter(SnifferEntity.class::isInstance).map(SnifferEntity.class::cast).toList();
    }

    @Test
    void sniffsTwelveTicksIntoEachCycleAndSwellsOnlyInItsFirst25Ticks() {
        ServerLevel level = TestWorld.level();
        SnifferEntity sniffer = sniffer(level, 0.5, 0.5);

        // The tick ages of the first two sniffs (a cycle is 100 to 399 ticks long).
        List<Integer> sniffAges = new ArrayList<>();
        // Stops after two sniffs or 500 ticks. Each logged sound must be sniff_1 at the sniffer's
        // block, its tick age is recorded, and the log is cleared so the next tick sees only new
        // sounds.
        for (int i = 0; i < 500 && sniffAges.size() < 2; i++) {
            level.tick();
            for (Level.PlayedSound sound : level.playedSounds) {
                assertEquals(SoundsRegistry.SNIFF_1.get(), sound.sound());
                assertEquals(sniffer.m_20183_(), sound.pos());
                sniffAges.add(sniffer.getTickAge());
            }
            level.playedSounds.clear();
        }
        assertEquals(2, sniffAges.size());
        assertEquals(12, sniffAges.get(0));
        // The first sniff comes at age 12 and the second 12 ticks into the next cycle; for
        // example, a second sniff at 212 gives a cycle of 200.
        int cycle = sniffAges.get(1) - 12;
        assertTrue(cycle >= 100 && cycle < 400, "cycle " + cycle);

        // Through the next cycle's window (reading the swell there never changes the cycle length).
        TestWorld.tick(level, cycle - 12);
        // After the loop the age is cycle + 12, so ticking cycle − 12 more lands on 2 × cycle,
        // phase 0 of the third cycle. With a cycle of 200, 212 + 188 = 400 and 400 % 200 = 0, and
        // the 26 samples cover phases 0 to 25.
        float[] swell = new float[26];
        for (int phase = 0; phase <= 25; phase++) {
            assertEquals(phase, sniffer.getTickAge() % cycle);
            swell[phase] = sniffer.getSniffingTime();
            level.tick();
        }
        int swollen = 0;
        for (float s : swell) {
            // Every sample is at least 1 and at most the phase-12 value, at least 5 samples exceed
            // 1, and phases 0 and 25 are exactly 1.
            assertTrue(s >= 1 && s <= swell[12], "the sniff tick is the peak");
            swollen += s > 1 ? 1 : 0;
        }
        assertTrue(swell[12] > 1.1F);
        assertTrue(swollen >= 5 && swell[0] == 1 && swell[25] == 1, "swollen at " + swollen + " ticks");
        // Past the window it stays 1.
        for (int phase : new int[]{26, 60, 99}) {
            // Ticks forward to each phase in turn: 0 ticks to reach 26, then 34, then 39. Because
            // a cycle is at least 100 ticks, phase 99 is still in the same cycle.
            TestWorld.tick(level, phase - sniffer.getTickAge() % cycle);
            assertEquals(1, sniffer.getSniffingTime());
        }
    }

    @Test
    void digsAfterItsDelayStandingStillAndDropsSeeds() {
        ServerLevel level = TestWorld.level();
        SnifferEntity sniffer = sniffer(level, 0.5, 0.5);
        // Keeps it awake for this test.
        sniffer.setLastSleepTime(10_000);

        // Allows up to 2000 ticks for the dig, which must start after tick 1000.
        assertTrue(TestWorld.tickUntil(level, 2000, sniffer::isDigging));
        int start = sniffer.f_19797_;
        assertTrue(start > 1000, "the dig delay is 1000 to 1499 ticks, dug at " + start);
        Vec3 at = sniffer.position();
        // The second bound ends the loop 200 ticks after the start even if the dig never finishes.
        while (sniffer.isDigging() && sniffer.f_19797_ < start + 200) {
            // It stands still with its head toward the ground two blocks north (yaw 180, pitch down),
            // from its second dig tick on, whenever no random glance around has taken the look.
            assertEquals(0, sniffer.position().distanceToSqr(at));
            assertEquals(0, sniffer.m_20184_().m_82556_());
            if (sniffer.f_19797_ > start && sniffer.f_21345_.getRunningGoals().stream().noneMatch(RandomLookAroundGoal.class::isInstance)) {
                // The yaw's offset from 180 is wrapped into −180 to 180 before the 30-degree
                // check; a yaw of −170 gives (−350 + 540) % 360 − 180 = 10, which passes.
                assertTrue(Math.abs(((sniffer.yHeadRot - 180) % 360 + 540) % 360 - 180) < 30, "yaw " + sniffer.yHeadRot);
                assertTrue(sniffer.getXRot() > 10, "pitch " + sniffer.getXRot());
            }
            level.tick();
        }
        int length = sniffer.f_19797_ - start;
        assertTrue(length >= 120 && length < 180, "the dig lasts 120 to 179 ticks, lasted " + length);

        // Every entity other than the sniffer counts as a drop, so there must be exactly one, an
        // item entity holding one or two seeds.
        List<Entity> drops = level.getEntities().stream().filter(e -> e != sniffer).toList();
        assertEquals(1, drops.size());
        ItemEntity drop = assertInstanceOf(ItemEntity.class, drops.get(0));
        assertEquals(ItemsRegistry.SEED.get(), drop.m_32055_().m_41720_());
        assertTrue(drop.m_32055_().getCount() == 1 || drop.m_32055_().getCount() == 2);
        // Exact double equality: the drop sits 3.5 above the height the dig started at.
        assertEquals(at.f_82480_ + 3.5, drop.m_20186_());
    }

    @Test
    void dozesAfterItsDelayWithoutWalkingAndWakes() {
        ServerLevel level = TestWorld.level();
        SnifferEntity sniffer = sniffer(level, 0.5, 0.5);
        // Puts its first dig far off.
        sniffer.setLastDigTime(10_000);

        assertTrue(TestWorld.tickUntil(level, 1300, sniffer::isDozing));
        int start = sniffer.f_19797_;
        assertTrue(start > 200, "the doze delay is 200 to 1199 ticks, dozed at " + start);
        Vec3 at = sniffer.position();
        while (sniffer.isDozing() && sniffer.f_19797_ < start + 1600) {
            // Told to walk, it stays where it dozes.
            assertEquals(0, sniffer.position().distanceToSqr(at));
            // Each tick m_21573_() is told to go 10 blocks east at speed 1, yet the position
            // checked above must not change.
            sniffer.m_21573_().moveTo(at.f_82479_ + 10, at.f_82480_, at.f_82481_, 1.0);
            level.tick();
        }
        int length = sniffer.f_19797_ - start;
        assertTrue(length >= 500 && length < 1500, "the doze lasts 500 to 1499 ticks, lasted " + length);
    }

    @Test
    void twoFedSniffersBreedABabySnifferAndWheatTemptsOne() {
        ServerLevel level = TestWorld.level();
        SnifferEntity mother = sniffer(level, 0.5, 0.5);
        SnifferEntity father = sniffer(level, 4.5, 0.5);
        Player feeder = new Player(level);
        feeder.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.WHEAT, 2));
        // Each feed succeeds and uses one of the two wheat, so the held stack is m_41619_
        // afterwards.
        assertEquals(InteractionResult.SUCCESS, feeder.interactOn(mother, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.SUCCESS, feeder.interactOn(father, InteractionHand.MAIN_HAND));
        assertTrue(feeder.m_21120_(InteractionHand.MAIN_HAND).m_41619_());

        // Before either can doze (200 ticks at the least).
        assertTrue(TestWorld.tickUntil(level, 190, () -> sniffers(level).size() == 3));
        // The third sniffer listed is taken as the baby, so the check relies on it being listed
        // after the two parents. It must be a sniffer with m_6162_ true, and neither parent may
        // still be in love.
        SnifferEntity baby = sniffers(level).get(2);
        assertEquals(EntitiesRegistry.SNIFFER.get(), baby.getType());
        assertTrue(baby.m_6162_());
        assertFalse(mother.isInLove() || father.isInLove());

        // A fresh level keeps the three sniffers above out of the tempt check.
        ServerLevel field = TestWorld.level();
        SnifferEntity follower = sniffer(field, 0.5, 0.5);
        Player player = new Player(field);
        player.m_6034_(8.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.WHEAT));
        field.m_7967_(player);
        // With the player 8 blocks east holding one wheat, m_20280_ to the player must fall under
        // 9 within 100 ticks, with a TemptGoal running.
        assertTrue(TestWorld.tickUntil(field, 100, () -> follower.m_20280_(player) < 9));
        assertTrue(follower.f_21345_.getRunningGoals().stream().anyMatch(TemptGoal.class::isInstance));
    }

    @Test
    void anEggHatchesIntoABabySnifferAtItsCorner() {
        ServerLevel level = TestWorld.level();
        // SNIFFER_EGG is cast to Block to call the two shape methods, whose bounds must both span
        // 2/16 to 14/16 in x and z and the full block height.
        Block egg = (Block) BlocksRegistry.SNIFFER_EGG;
        BlockPos pos = new BlockPos(3, 64, -2);
        level.setBlockAndUpdate(pos, egg.m_49966_());
        for (AABB box : new AABB[]{egg.m_5940_(egg.m_49966_(), level, pos, CollisionContext.empty()).bounds(),
                egg.m_5939_(egg.m_49966_(), level, pos, CollisionContext.empty()).bounds()}) {
            assertEquals(List.of(2 / 16.0, 0.0, 2 / 16.0, 14 / 16.0, 1.0, 14 / 16.0), List.of(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ));
        }

        // A random tick comes 3 times in 4096 ticks on average.
        assertTrue(TestWorld.tickUntil(level, 60000, () -> !level.getEntities().isEmpty()));
        // The hatch must leave only the baby, at the egg's exact coordinates with no half-block
        // offset, and air where the egg was.
        assertEquals(1, level.getEntities().size());
        SnifferEntity baby = assertInstanceOf(SnifferEntity.class, level.getEntities().get(0));
        assertEquals(EntitiesRegistry.SNIFFER.get(), baby.getType());
        assertTrue(baby.m_6162_());
        assertEquals(List.of(3.0, 64.0, -2.0), List.of(baby.m_20185_(), baby.m_20186_(), baby.m_20189_()));
        assertTrue(level.m_8055_(pos).isAir());
        // The only level event logged is 2001 at the egg's position, with Block.m_49956_ of its
        // default state as the data.
        assertEquals(List.of(new Level.LevelEvent(2001, pos, Block.m_49956_(egg.m_49966_()))), level.levelEvents);
    }

    @Test
    void aDozingSnifferDoesNotStartDigging() {
        ServerLevel level = TestWorld.level();
        SnifferEntity sniffer = sniffer(level, 0.5, 0.5);
        sniffer.setLastDigTime(10_000);
        assertTrue(TestWorld.tickUntil(level, 1300, sniffer::isDozing));

        // The dig is due from now on, but waits for the sniffer to wake.
        sniffer.setLastDigTime(sniffer.f_19797_ - 2000);
        // Each tick checks that the two states never hold together; once the sniffer wakes, the
        // overdue dig must already be running.
        assertTrue(TestWorld.tickUntil(level, 1600, () -> {
            assertFalse(sniffer.isDozing() && sniffer.isDigging());
            return !sniffer.isDozing();
        }));
        assertTrue(sniffer.isDigging());
    }

    @Test
    void aDiggingSnifferDoesNotStartDozing() {
        ServerLevel level = TestWorld.level();
        SnifferEntity sniffer = sniffer(level, 0.5, 0.5);
        sniffer.setLastDigTime(-2000);
        // A last dig time of −2000 makes the dig due at spawn, so it starts within 2 ticks.
        assertTrue(TestWorld.tickUntil(level, 2, sniffer::isDigging));

        // The doze is due from now on, but waits for the dig to end.
        sniffer.setLastSleepTime(sniffer.f_19797_ - 2000);
        // The doze is now overdue, and it must have started by the tick the dig ends.
        assertTrue(TestWorld.tickUntil(level, 200, () -> {
            assertFalse(sniffer.isDigging() && sniffer.isDozing());
            return !sniffer.isDigging();
        }));
        assertTrue(sniffer.isDozing());
    }
}
