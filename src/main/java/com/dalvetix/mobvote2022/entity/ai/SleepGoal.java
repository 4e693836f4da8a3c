/*
 * Makes a sniffer doze on its own timer. m_8036_ returns true once more than sleepingDelay ticks
 * have passed since the last sleep time and the sniffer is not digging. m_8037_ keeps it dozing.
 * m_8045_ wakes it after sleepingTime ticks and restarts the timer, so the delay counts from
 * waking.
 */
package com.dalvetix.mobvote2022.entity.ai;

import com.dalvetix.mobvote2022.entity.SnifferEntity;

import java.util.Random;

import net.minecraft.world.entity.ai.goal.Goal;

public class SleepGoal extends Goal {
    private final SnifferEntity sniffer;
    private final int sleepingDelay;
    private final int sleepingTime;
    Random random = new Random();

    public SleepGoal(SnifferEntity snifferEntity) {
        this.sniffer = snifferEntity;

        // Drawn once per instance: the delay is 200 to 1199 ticks and the sleep length is 500 to
        // 1499 ticks.
        sleepingDelay = random.nextInt(1000) + 200;
        sleepingTime = random.nextInt(1000) + 500;
    }


    @Override
    public void m_8037_() {
        // The sleep timer is set on the first tick of a doze, so the sleep length counts from there.
        if (!sniffer.isDozing()) {
            sniffer.setLastSleepTime(sniffer.f_19797_);
        }
        this.sniffer.m_21573_().m_26573_();
        sniffer.setDozing(true);
    }

    @Override
    public boolean m_8045_() {
        if (sniffer.f_19797_ - sniffer.getLastSleepTime() >= sleepingTime) {
            sniffer.setDozing(false);
            sniffer.setLastSleepTime(sniffer.f_19797_);
            return false;
        }
        return sniffer.f_19797_ - sniffer.getLastSleepTime() < sleepingTime;
    }


    @Override
    public boolean m_8036_() {
        return sniffer.f_19797_ - sniffer.getLastSleepTime() > sleepingDelay && !sniffer.isDigging();
    }

}
