/*
 * Drives the rascal through whole hide-and-seek games in a level. seek moves the player to a set
 * distance east of the rascal before every tick until a check passes, played counts matching
 * sounds in the level's log, and drops lists the stacks of all item entities. playThreeFinds
 * chains these into the three rounds that come before a reward, so the reward tests call it first
 * and carry on in the same level. Other tests cover the start range near 30 blocks, the items
 * drunk while running and hiding, and the damage a hitting player takes back.
 */
package com.dalvetix.mobvote2022.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

import com.dalvetix.mobvote2022.TestWorld;
import com.dalvetix.mobvote2022.entity.ai.HideAndSeekGoal;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;

class RascalTest {
    /**
     * The nine items a reward may be; the reward test checks only membership, not which one.
     */
    private static final Set<Item> TOOLS = Set.of(Items.f_42390_, Items.f_42432_, Items.f_42385_, Items.f_42391_, Items.f_42433_,
            Items.f_42386_, Items.f_42389_, Items.f_42431_, Items.f_42384_);

    private static Player player(ServerLevel level) {
        Player player = new ServerPlayer(level);
        // Three blocks east of the rascal, which spawns at the origin, so a game can start at
        // once.
        player.m_6034_(3, 64, 0);
        level.m_7967_(player);
        return player;
    }

    private static RascalEntity rascal(ServerLevel level) {
        return TestWorld.spawn(level, EntitiesRegistry.RASCAL.get(), 0, 64, 0);
    }

    /**
     * Plays the seeker: before each tick puts the player the given distance east of the rascal, until the condition holds.
     */
    private static boolean seek(ServerLevel level, RascalEntity rascal, Player player, double distance, int maxTicks, BooleanSupplier condition) {
        // The condition is tested before each tick, so one that is already true costs no tick. A
        // condition that is always false runs all maxTicks, which callers use to hold a distance
        // for a fixed time. Only x is offset and y and z copy the rascal's, so the player follows
        // it as it moves.
        for (int i = 0; i < maxTicks && !condition.getAsBoolean(); i++) {
            player.m_6034_(rascal.m_20185_() + distance, rascal.m_20186_(), rascal.m_20189_());
            level.tick();
        }
        return condition.getAsBoolean();
    }

    private static long played(ServerLevel level, SoundEvent sound) {
        // The log is never cleared in these tests, so callers read a count before a step and
        // compare it with the count after.
        return level.playedSounds.stream().filter(s -> s.sound() == sound).count();
    }

    private static List<ItemStack> drops(ServerLevel level) {
        return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    /**
     * Starts a game and finds the rascal three times: each round the player stays 19.5 blocks off until it hides, then
     * steps next to it.
     */
    private static RascalEntity playThreeFinds(ServerLevel level, Player player) {
        RascalEntity rascal = rascal(level);
        assertTrue(seek(level, rascal, player, 3, 5, () -> rascal.getRole().equals("running_away")));
        for (int find = 1; find <= 3; find++) {
            assertTrue(seek(level, rascal, player, 19.5, 10, () -> rascal.getRole().equals("hiding")), "hides, round " + find);
            // The count is read before the player steps to 1 block, so the check below proves that
            // each find plays f_215678_ exactly once.
            long cues = played(level, SoundEvents.f_215678_);
            assertTrue(seek(level, rascal, player, 1, 10, () -> rascal.getRole().equals("running_away")), "runs again, round " + find);
            assertEquals(cues + 1, played(level, SoundEvents.f_215678_));
        }
        // Three finds by themselves drop nothing; the reward only comes during the walk in the
        // first test.
        assertTrue(drops(level).isEmpty());
        return rascal;
    }

    @Test
    void afterTheThirdFindTheRascalWalksToThePlayerAndDropsAnEnchantedTool() {
        ServerLevel level = TestWorld.level();
        Player player = player(level);
        RascalEntity rascal = playThreeFinds(level, player);

        // The player waits 10 blocks off; the rascal comes within sqrt(40) and drops the reward.
        player.m_6034_(rascal.m_20185_() + 10, 64, rascal.m_20189_());
        long cues = played(level, SoundEvents.f_215678_);
        // The player now stays fixed rather than following as in seek, and the drop must appear
        // within 200 ticks.
        assertTrue(TestWorld.tickUntil(level, 200, () -> !drops(level).isEmpty()));
        assertTrue(rascal.m_20280_(player) <= 40.0);
        assertEquals(1, drops(level).size());
        ItemStack reward = drops(level).get(0);
        assertTrue(TOOLS.contains(reward.m_41720_()), reward.toString());
        // One or two enchantments, each at a level from 1 up to that enchantment's m_6586_().
        int enchantments = reward.getEnchantments().size();
        assertTrue(enchantments == 1 || enchantments == 2, reward.getEnchantments().toString());
        reward.getEnchantments().forEach((e, lvl) -> assertTrue(lvl >= 1 && lvl <= e.m_6586_(), e + " " + lvl));
        // The reward plays the same cue once more, the role goes back to the empty string, and
        // getLastGameTime equals the f_19797_ of the drop tick.
        assertEquals(cues + 1, played(level, SoundEvents.f_215678_));
        assertEquals("", rascal.getRole());
        assertEquals(rascal.f_19797_, rascal.getLastGameTime());

        // After more than 12 ticks a new game starts from its first round: no second reward yet.
        int end = rascal.f_19797_;
        // Holding 3 blocks off restarts the game, but only more than 12 ticks after the drop. The
        // next seek, whose condition is never true, keeps the rascal running for 5 more ticks with
        // still a single drop, because a new game starts again from round one.
        assertTrue(seek(level, rascal, player, 3, 20, () -> rascal.getRole().equals("running_away")));
        assertTrue(rascal.f_19797_ - end > 12);
        seek(level, rascal, player, 3, 5, () -> false);
        assertEquals("running_away", rascal.getRole());
        assertEquals(1, drops(level).size());
    }

    @Test
    void noGameStartsWithoutAPlayerWithin30Blocks() {
        ServerLevel level = TestWorld.level();
        Player player = player(level);
        RascalEntity rascal = rascal(level);

        // At 31 blocks for all 40 ticks there is no role, m_5448_ stays null and no
        // HideAndSeekGoal runs. At 29 blocks the game starts and m_5448_ becomes the player, so
        // the start range lies between these two distances.
        seek(level, rascal, player, 31, 40, () -> false);
        assertEquals("", rascal.getRole());
        assertNull(rascal.m_5448_());
        assertTrue(rascal.f_21345_.getRunningGoals().stream().noneMatch(HideAndSeekGoal.class::isInstance));

        // At 29 blocks the game starts.
        assertTrue(seek(level, rascal, player, 29, 5, () -> rascal.getRole().equals("running_away")));
        assertEquals(player, rascal.m_5448_());
    }

    @Test
    void drinksInvisibilityWhileRunningAwayAndMilkOnceItHides() {
        ServerLevel level = TestWorld.level();
        Player player = player(level);
        RascalEntity rascal = rascal(level);

        // The player keeps close, so the rascal keeps running away while it drinks.
        assertTrue(seek(level, rascal, player, 2, 10, () -> rascal.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42589_)));
        assertEquals(Potions.f_43605_, PotionUtils.getPotion(rascal.m_21120_(InteractionHand.MAIN_HAND)));
        assertTrue(seek(level, rascal, player, 2, 60, rascal::m_20145_));
        assertEquals("running_away", rascal.getRole());
        assertEquals(1, played(level, SoundEvents.f_215670_));

        // Hiding, it is still invisible, then drinks milk and shows again.
        assertTrue(seek(level, rascal, player, 19.5, 10, () -> rascal.getRole().equals("hiding")));
        assertTrue(rascal.m_20145_());
        assertTrue(seek(level, rascal, player, 19.5, 10, () -> rascal.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42455_)));
        assertTrue(seek(level, rascal, player, 19.5, 60, () -> !rascal.m_20145_()));
        assertEquals("hiding", rascal.getRole());
        assertEquals(1, played(level, SoundEvents.f_215671_));
    }

    @Test
    void aPlayerHittingTheRascalTakesTwoDamageBack() {
        ServerLevel level = TestWorld.level();
        Player player = player(level);
        RascalEntity rascal = rascal(level);

        // The rascal loses what was dealt, going from 16 to 11 and then to 10. The player is at 18
        // after the first hit and 16 after the second, losing 2 each time whether 5 or 1 was
        // dealt.
        player.attack(rascal, 5);
        assertEquals(18, player.getHealth());
        assertEquals(11, rascal.getHealth());
        player.attack(rascal, 1);
        assertEquals(16, player.getHealth());
        assertEquals(10, rascal.getHealth());
    }

    @Test
    void aHitFromAMobReflectsNothing() {
        ServerLevel level = TestWorld.level();
        RascalEntity rascal = rascal(level);
        RascalEntity other = TestWorld.spawn(level, EntitiesRegistry.RASCAL.get(), 1, 64, 0);

        // Damage from another rascal is taken in full, 16 down to 11, while the attacker stays at
        // 16.
        rascal.m_6469_(DamageSource.m_19370_(other), 5);
        assertEquals(16, other.getHealth());
        assertEquals(11, rascal.getHealth());
    }

    @Test
    void aRewardsSecondEnchantmentIsNeverItsFirst() throws ReflectiveOperationException {
        ServerLevel level = TestWorld.level();
        Player player = player(level);
        RascalEntity rascal = playThreeFinds(level, player);

        // The goal's draws are scripted: pickaxe group, diamond pickaxe, first enchantment f_44963_, the 30% roll for a
        // second one, then f_44963_ twice more before f_44984_.
        HideAndSeekGoal goal = (HideAndSeekGoal) rascal.f_21345_.getRunningGoals().stream().filter(HideAndSeekGoal.class::isInstance).findFirst().orElseThrow();
        float[] draws = {0f, 0f, 0.05f, 0.1f, 0.05f, 0.05f, 0.5f};
        // The goal's private random field is replaced by reflection with a Random whose nextFloat
        // returns the scripted values in order and then falls back to ordinary draws. Only
        // nextFloat is scripted, so any other kind of draw the goal makes stays random.
        Field random = HideAndSeekGoal.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(goal, new Random() {
            private int next;

            @Override
            public float nextFloat() {
                return next < draws.length ? draws[next++] : super.nextFloat();
            }
        });

        // The last find leaves the player 1 block off, and the drop must come within 20 ticks.
        assertTrue(TestWorld.tickUntil(level, 20, () -> !drops(level).isEmpty()));
        ItemStack reward = drops(level).get(0);
        assertEquals(Items.f_42390_, reward.m_41720_());
        // keySet equality demands exactly these two keys, so the two repeats of f_44963_ add no
        // third entry and f_44984_ is present.
        assertEquals(Set.of(Enchantments.f_44963_, Enchantments.f_44984_), reward.getEnchantments().keySet());
    }
}
