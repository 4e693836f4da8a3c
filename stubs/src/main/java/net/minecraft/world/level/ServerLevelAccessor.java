// Part of the stand-in for Minecraft (the host cannot be had here): a level that spawned mobs are finished in.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends BlockGetter {
    ServerLevel getLevel();
}
