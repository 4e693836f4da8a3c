// Part of the stand-in for Minecraft (the host cannot be had here): a random walkable spot near a mob. The stand-in world has no terrain,
// so the spot keeps the mob's height and is walkable when its block is air.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        BlockPos from = mob.m_20183_();
        // vertical is ignored here; the host also varies the height.
        BlockPos pos = from.offset(mob.f_19796_.m_188503_(2 * horizontal + 1) - horizontal, 0, mob.f_19796_.m_188503_(2 * horizontal + 1) - horizontal);
        if (!mob.m_9236_().m_8055_(pos).isAir()) {
            return null;
        }
        return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
    }
}
