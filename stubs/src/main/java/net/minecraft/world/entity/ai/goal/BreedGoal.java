// Part of the stand-in for Minecraft (the host cannot be had here): walks an animal in love to a partner in love; after 60 ticks close together they breed.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    private final Animal animal;
    private final double speedModifier;
    private Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!animal.isInLove()) {
            return false;
        }
        partner = null;
        for (Animal other : animal.m_9236_().m_45976_(Animal.class, animal.m_20191_().m_82400_(8))) {
            if (animal.canMate(other) && (partner == null || animal.m_20280_(other) < animal.m_20280_(partner))) {
                partner = other;
            }
        }
        return partner != null;
    }

    @Override
    public boolean m_8045_() {
        return partner.m_6084_() && partner.isInLove() && loveTime < 60;
    }

    @Override
    public void m_8041_() {
        partner = null;
        loveTime = 0;
    }

    @Override
    public void m_8037_() {
        // Aims at the partner's feet, since this setLookAt takes its position; Minecraft aims at
        // its eyes.
        animal.m_21563_().setLookAt(partner);
        animal.m_21573_().m_5624_(partner, speedModifier);
        loveTime++;
        if (loveTime >= 60 && animal.m_20280_(partner) < 9.0D) {
            animal.spawnChildFromBreeding((ServerLevel) animal.m_9236_(), partner);
        }
    }
}
