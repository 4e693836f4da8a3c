// Part of the stand-in for Minecraft (the host cannot be had here): the iron golem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class IronGolem extends PathfinderMob {
    private boolean playerCreated;

    public IronGolem(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }

    public void m_28887_(boolean playerCreated) {
        this.playerCreated = playerCreated;
    }

    public boolean isPlayerCreated() {
        return playerCreated;
    }
}
