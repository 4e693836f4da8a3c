// Part of the stand-in for Minecraft (the host cannot be had here): the advancement trigger for summoning an entity.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class SummonedEntityTrigger {
    public void m_68256_(ServerPlayer player, Entity entity) {
        // This only records the entity; Minecraft awards the matching summon advancements.
        player.summonedEntityTriggers.add(entity);
    }
}
