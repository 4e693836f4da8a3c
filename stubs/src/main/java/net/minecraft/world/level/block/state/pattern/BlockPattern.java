// Part of the stand-in for Minecraft (the host cannot be had here): an upright pattern of blocks, one block deep. find looks for the pattern
// standing in any of the four horizontal facings with one of its cells at the given position.
package net.minecraft.world.level.block.state.pattern;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class BlockPattern {
    /**
     * The step to the next column, for each facing; rows step down and depth steps along the facing.
     */
    private static final int[][] RIGHT = {{1, 0}, {0, 1}, {-1, 0}, {0, -1}};
    private final Predicate<BlockInWorld>[][] cells;

    BlockPattern(Predicate<BlockInWorld>[][] cells) {
        this.cells = cells;
    }

    public int m_61202_() {
        return cells.length;
    }

    public int m_61203_() {
        return cells[0].length;
    }

    public BlockPatternMatch m_61184_(BlockGetter level, BlockPos pos) {
        // Only four upright facings are tried; Minecraft's find also tries the pattern lying down
        // or upside down.
        for (int[] right : RIGHT) {
            for (int row = 0; row < m_61202_(); row++) {
                for (int column = 0; column < m_61203_(); column++) {
                    BlockPos topLeft = pos.offset(-column * right[0], row, -column * right[1]);
                    BlockPatternMatch match = new BlockPatternMatch(level, topLeft, right);
                    if (matches(match)) {
                        return match;
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(BlockPatternMatch match) {
        for (int row = 0; row < m_61202_(); row++) {
            for (int column = 0; column < m_61203_(); column++) {
                if (!cells[row][column].test(match.m_61229_(column, row, 0))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static class BlockPatternMatch {
        private final BlockGetter level;
        private final BlockPos topLeft;
        private final int[] right;
        private final Map<BlockPos, BlockInWorld> cache = new HashMap<>();

        BlockPatternMatch(BlockGetter level, BlockPos topLeft, int[] right) {
            this.level = level;
            this.topLeft = topLeft;
            this.right = right;
        }

        /**
         * The cell at column, row and depth; the same cell object as the match read.
         */
        public BlockInWorld m_61229_(int column, int row, int depth) {
            BlockPos pos = topLeft.offset(column * right[0] - depth * right[1], -row, column * right[1] + depth * right[0]);
            return cache.computeIfAbsent(pos, p -> new BlockInWorld(level, p));
        }
    }
}
