// Part of the stand-in for Minecraft (the host cannot be had here): follows the nearest player within 10 blocks who holds a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final Ingredient items;
    private Player player;
    private int calmDown;

    /**
     * canScare is ignored in this stub; in Minecraft it lets a player who moves suddenly scare the
     * mob off.
     */
    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (calmDown > 0) {
            calmDown--;
            return false;
        }
        player = null;
        for (Player other : mob.m_9236_().m_45976_(Player.class, mob.m_20191_().m_82400_(10))) {
            boolean tempting = items.test(other.m_21120_(InteractionHand.MAIN_HAND)) || items.test(other.m_21120_(InteractionHand.OFF_HAND));
            if (tempting && mob.m_20280_(other) < 100 && (player == null || mob.m_20280_(other) < mob.m_20280_(player))) {
                player = other;
            }
        }
        return player != null;
    }

    @Override
    public void m_8041_() {
        player = null;
        mob.m_21573_().m_26573_();
        calmDown = 100;
    }

    @Override
    public void m_8037_() {
        mob.m_21563_().setLookAt(player);
        if (mob.m_20280_(player) < 6.25D) {
            mob.m_21573_().m_26573_();
        } else {
            mob.m_21573_().m_5624_(player, speedModifier);
        }
    }
}
