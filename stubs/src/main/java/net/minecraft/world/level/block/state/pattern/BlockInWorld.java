// Part of the stand-in for Minecraft (the host cannot be had here): a block position in a level whose state is read once, on first ask, and
// then kept.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInWorld {
    private final BlockGetter level;
    private final BlockPos pos;
    private BlockState state;

    public BlockInWorld(BlockGetter level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public static Predicate<BlockInWorld> m_61169_(Predicate<BlockState> predicate) {
        return block -> block != null && predicate.test(block.m_61168_());
    }

    public BlockPos m_61176_() {
        return pos;
    }

    public BlockState m_61168_() {
        // Reads the level at once, unlike Minecraft, which may skip unloaded chunks.
        if (state == null) {
            state = level.m_8055_(pos);
        }
        return state;
    }
}
