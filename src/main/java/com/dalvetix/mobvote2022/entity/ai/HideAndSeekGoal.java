/*
 * Runs a hide-and-seek game between a rascal and a target found by world.m_45930_ within 30. The
 * role field moves between RUNNING_AWAY, where the rascal paths to a random spot until the target
 * is more than about 19 blocks off, and HIDING, where it waits until the target comes within about
 * 4.5 blocks; each find is counted. After three finds the role becomes REWARDING, and the rascal
 * walks to the target and drops a randomly enchanted tool. Role, counter and wasHiding persist on
 * the goal between runs, and setLastGameTime spaces games more than 12 ticks apart.
 */
package com.dalvetix.mobvote2022.entity.ai;

import com.dalvetix.mobvote2022.entity.RascalEntity;
import com.dalvetix.mobvote2022.utils.ZainMath;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public class HideAndSeekGoal extends Goal {

    private final RascalEntity rascal;
    private final Level world;
    private boolean shouldContinue = true;

    Random random = new Random();

    /**
     * This is compared against squared distance as 20 * 20 = 400, so a hiding rascal that is
     * beyond 20 blocks walks back toward the target.
     */
    private final int maxDistance = 20;
    private final int foundDistance = 2;
    private Role role = Role.RUNNING_AWAY;
    private int counter = 0;
    private boolean wasHiding = true;
    private BlockPos theTargetPos = null;

    public HideAndSeekGoal(RascalEntity rascal) {
        this.rascal = rascal;
        this.world = rascal.m_9236_();
    }

    @Override
    public void m_8037_() {
        // The target is re-picked on every call. If the lookup gives null, the call returns early
        // and leaves the role unchanged.
        rascal.m_6710_(world.m_45930_(rascal, 30));
        if (rascal.m_5448_() == null) return;

        rascal.setRole(role.string);

        switch (role) {
            // waits in place until the target comes close enough to find it
            case HIDING -> {
                wasHiding = true;
                if (!(rascal.m_20280_(rascal.m_5448_()) > maxDistance * maxDistance)) {
                    // The target counts as found when the squared distance is under 20, about 4.5
                    // blocks. Between that and 20 blocks, the rascal calls m_26573_ and waits.
                    if (rascal.m_20280_(rascal.m_5448_()) < 20.0) {
                        world.m_5594_(null, rascal.m_20183_(), SoundEvents.f_215678_, SoundSource.NEUTRAL, 3, 2);
                        role = Role.RUNNING_AWAY;
                        counter++;
                    } else {
                        rascal.m_21573_().m_26573_();
                    }
                } else {
                    rascal.m_21573_().m_5624_(rascal.m_5448_(), 3.0D);
                }
            }
            // runs to a random position away from the target
            case RUNNING_AWAY -> {
                // This is checked before moving, so the call that sees the third find still runs
                // away. REWARDING takes effect on the next call, unless the distance check below
                // sets HIDING first.
                if (counter == 3) {
                    role = Role.REWARDING;
                }

                // A new spot is drawn only after a hiding phase. If both draws (24, 24 and then
                // 10, 10) give null, the call returns with wasHiding still true, so it retries on
                // the next call.
                if (wasHiding) {
                    BlockPos targetPos = ZainMath.randomPositionWithin(rascal, 26, 26, 24, 24);
                    if (targetPos == null) {
                        targetPos = ZainMath.randomPositionWithin(rascal, 26, 26, 10, 10);
                    }
                    if (targetPos == null) return;
                    wasHiding = false;
                    theTargetPos = targetPos;
                }

                // The path to theTargetPos is recomputed on every call.
                Path path = rascal.m_21573_().m_26524_(theTargetPos.m_123341_(), theTargetPos.m_123342_(), theTargetPos.m_123343_(), 3);
                rascal.m_21573_().m_26536_(path, 3);

                // 360 squared is about 19 blocks, just inside the 400 limit, so a newly hiding
                // rascal starts out within range and does not walk back.
                if (rascal.m_20280_(rascal.m_5448_()) > 360.0) {
                    role = Role.HIDING;
                }
            }
            case REWARDING -> {
                // Within 40 squared, about 6.3 blocks, the reward is dropped once and
                // shouldContinue goes false, which ends the goal; the next game starts afresh.
                if (rascal.m_20280_(rascal.m_5448_()) > 40.0) {
                    rascal.m_21573_().m_5624_(rascal.m_5448_(), 3.0D);
                } else {
                    rascal.m_21573_().m_26573_();
                    ItemStack stack = randomToolLevel();
                    Enchantment e = randomEnchantment();
                    // nextInt(0, max) + 1 gives a level from 1 to e.m_6586_(). A maximum below 1
                    // would make nextInt throw, because its bound must exceed its origin.
                    stack.m_41663_(e, random.nextInt(0,e.m_6586_()) + 1);
                    // In about 30% of rewards, a second enchantment that differs from the first is
                    // added.
                    if (random.nextFloat() < 0.3) {
                        e = randomEnchantment(e);
                        stack.m_41663_(e, random.nextInt(0, e.m_6586_()) + 1);
                    }
                    world.m_5594_(null, rascal.m_20183_(), SoundEvents.f_215678_, SoundSource.NEUTRAL, 3,1);
                    rascal.m_5552_(stack, 2.0F);
                    shouldContinue = false;
                    role = Role.RUNNING_AWAY;
                    counter = 0;
                    wasHiding = true;
                    rascal.setRole("");
                    rascal.setLastGameTime(rascal.f_19797_);
                }
                rascal.m_21391_(rascal.m_5448_(), 80, 80);
            }
            default -> {
            }

        }
    }

    /**
     * Maps a stored role string back to its constant, and gives null when nothing matches.
     */
    public static Role roleByString(String roleString) {
        for (Role r : Role.values()) {
            if (r.string.equals(roleString)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Redraws until the result is not the same instance as cant.
     */
    private Enchantment randomEnchantment(Enchantment cant) {
        Enchantment e = randomEnchantment();
        while (e == cant)
            e = randomEnchantment();
        return e;
    }

    /**
     * The cumulative thresholds give weights of 10%, 15%, 15%, 20%, 20% and 20% across the six
     * outcomes; for example, r = 0.3 falls in the third.
     */
    private Enchantment randomEnchantment() {
        float r = random.nextFloat();
        if (r < 0.1) {
            return Enchantments.f_44963_;
        } else if (r < 0.25) {
            return Enchantments.f_44987_;
        } else if (r < 0.4) {
            return Enchantments.f_44962_;
        } else if (r < 0.6) {
            return Enchantments.f_44984_;
        } else if (r < 0.8) {
            return Enchantments.f_44985_;
        } else {
            return Enchantments.f_44986_;
        }
    }

    /**
     * Picks one of three groups with 30%, 30% and 40% chance, then an item within that group with
     * 10%, 30% or 60% chance; for example, 0.5 then 0.05 gives f_42391_.
     */
    private ItemStack randomToolLevel() {
        float category = random.nextFloat();

        if (category < 0.3) {
            float r = random.nextFloat();
            if (r < 0.1) {
                return Items.f_42390_.m_7968_();
            } else if (r < 0.4) {
                return Items.f_42432_.m_7968_();
            } else {
                return Items.f_42385_.m_7968_();
            }
        } else if (category < 0.6) {
            float r = random.nextFloat();
            if (r < 0.1) {
                return Items.f_42391_.m_7968_();
            } else if (r < 0.4) {
                return Items.f_42433_.m_7968_();
            } else {
                return Items.f_42386_.m_7968_();
            }
        } else {
            float r = random.nextFloat();
            if (r < 0.1) {
                return Items.f_42389_.m_7968_();
            } else if (r < 0.4) {
                return Items.f_42431_.m_7968_();
            } else {
                return Items.f_42384_.m_7968_();
            }
        }

    }


    @Override
    public boolean m_8045_() {
        // shouldContinue is set to false only by the reward drop, and m_8041_ sets it back to
        // true.
        return shouldContinue && rascal.m_5448_() != null;
    }

    @Override
    public void m_8041_() {
        shouldContinue = true;
    }

    @Override
    public boolean m_8036_() {
        rascal.m_6710_(world.m_45930_(rascal, 30));
        // The target is refreshed first so that the m_8045_ check sees the current one; more than
        // 12 ticks must also have passed since the last game time.
        return rascal.f_19797_ - rascal.getLastGameTime() > 12 && m_8045_();
    }

    enum Role {
        HIDING("hiding"), RUNNING_AWAY("running_away"), REWARDING("rewarding");

        public final String string;

        Role(String string) {
            this.string = string;
        }
    }

}
