// Part of the stand-in for Minecraft (the host cannot be had here): the cause of damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final String msgId;
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource playerAttack(Player player) {
        return new DamageSource("player", player);
    }

    public Entity m_7639_() {
        return entity;
    }

    @Override
    public String toString() {
        return msgId;
    }
}
