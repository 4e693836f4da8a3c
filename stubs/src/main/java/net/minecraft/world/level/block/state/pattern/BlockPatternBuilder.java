// Part of the stand-in for Minecraft (the host cannot be had here): builds an upright block pattern from rows of characters (row 0 on top);
// a space matches any block.
package net.minecraft.world.level.block.state.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class BlockPatternBuilder {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();

    private BlockPatternBuilder() {
        lookup.put(' ', block -> true);
    }

    public static BlockPatternBuilder m_61243_() {
        return new BlockPatternBuilder();
    }

    /**
     * Each call adds rows below the earlier ones; in Minecraft each call adds a depth layer, and
     * rows of unequal width are rejected there.
     */
    public BlockPatternBuilder m_61247_(String... aisle) {
        rows.addAll(List.of(aisle));
        return this;
    }

    public BlockPatternBuilder m_61244_(char symbol, Predicate<BlockInWorld> predicate) {
        lookup.put(symbol, predicate);
        return this;
    }

    public BlockPattern m_61249_() {
        int width = rows.get(0).length();
        @SuppressWarnings("unchecked")
        Predicate<BlockInWorld>[][] cells = new Predicate[rows.size()][width];
        for (int row = 0; row < rows.size(); row++) {
            for (int column = 0; column < width; column++) {
                char symbol = rows.get(row).charAt(column);
                cells[row][column] = lookup.get(symbol);
                if (cells[row][column] == null) {
                    throw new IllegalStateException("Predicates for character(s) " + symbol + " are missing");
                }
            }
        }
        return new BlockPattern(cells);
    }
}
