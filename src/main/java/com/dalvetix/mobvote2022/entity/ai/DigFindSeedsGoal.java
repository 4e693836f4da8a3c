/*
 * Times a sniffer's digging with a last-dig timestamp kept on the entity. m_8036_ returns true
 * once more than diggingDelay ticks of f_19797_ have passed since that timestamp and the sniffer
 * is not dozing. m_8037_ keeps the digging flag set. m_8045_ ends the dig after diggingTime ticks
 * by clearing the flag, restarting the timer and dropping seeds.
 */
package com.dalvetix.mobvote2022.entity.ai;

import com.dalvetix.mobvote2022.entity.SnifferEntity;
import com.dalvetix.mobvote2022.registry.ItemsRegistry;

import java.util.Random;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Makes the sniffer stand still, look two blocks north of its position and dig; once the dig time
 * passes it drops one or two seeds.
 */
public class DigFindSeedsGoal extends Goal {
    private final SnifferEntity sniffer;
    private final int diggingDelay;
    private final int diggingTime;
    Random random = new Random();

    public DigFindSeedsGoal(SnifferEntity snifferEntity) {
        this.sniffer = snifferEntity;

        // Drawn once per instance: the delay is 1000 to 1499 ticks and the dig length is 120 to
        // 179 ticks.
        diggingDelay = random.nextInt(500) + 1000;
        diggingTime = random.nextInt(60) + 120;
    }


    @Override
    public void m_8037_() {
        // This is true only on the first call after the delay, because resetting the last dig time
        // makes the elapsed count small; the dig length therefore counts from here.
        if (m_8036_()) {
            sniffer.setLastDigTime(sniffer.f_19797_);
        }
        this.sniffer.m_21573_().m_26573_();
        this.sniffer.m_21563_().m_24964_(Vec3.m_82512_(this.sniffer.m_20183_().m_122013_(2)));
        sniffer.setDigging(true);
    }

    @Override
    public boolean m_8045_() {
        if (sniffer.f_19797_ - sniffer.getLastDigTime() >= diggingTime) {
            sniffer.setDigging(false);
            sniffer.setLastDigTime(sniffer.f_19797_);
            // nextInt(1,3) gives 1 or 2 seeds. Because the timer was just reset, the next dig has
            // to wait the full delay again.
            sniffer.m_5552_(new ItemStack(ItemsRegistry.SEED.get(), random.nextInt(1,3)), 3.5F);
            return false;
        }
        return sniffer.f_19797_ - sniffer.getLastDigTime() < diggingTime;
    }


    @Override
    public boolean m_8036_() {
        return sniffer.f_19797_ - sniffer.getLastDigTime() > diggingDelay && !sniffer.isDozing();
    }

}
