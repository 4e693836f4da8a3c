// Part of the stand-in for Minecraft (the host cannot be had here): the server level: a tick ticks every entity and gives blocks random ticks.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    /**
     * Random ticks per 4096 blocks per tick, the host's default speed.
     */
    public static final int RANDOM_TICK_SPEED = 3;

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance();
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
        for (Map.Entry<BlockPos, BlockState> block : List.copyOf(blocks.entrySet())) {
            BlockState state = block.getValue();
            // Per-block 3-in-4096 chance; Minecraft instead picks three random positions in each
            // chunk section.
            if (state.getBlock().isRandomlyTicking(state) && random.m_188503_(4096) < RANDOM_TICK_SPEED && m_8055_(block.getKey()) == state) {
                state.getBlock().m_213898_(state, this, block.getKey(), random);
            }
        }
    }
}
