package com.dalvetix.mobvote2022.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvetix.mobvote2022.TestWorld;
import com.dalvetix.mobvote2022.entity.RascalEntity;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;

import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ZainMathTest {
    private static final BlockPos CENTRE = new BlockPos(10, 64, 10);

    /**
     * Each offset is taken from CENTRE.
     */
    private static ServerLevel levelWithDirtAt(int[]... offsets) {
        ServerLevel level = TestWorld.level();
        for (int[] o : offsets) {
            level.setBlockAndUpdate(CENTRE.offset(o[0], o[1], o[2]), Blocks.f_50493_.m_49966_());
        }
        return level;
    }

    @Test
    void mapP5MapsLinearly() {
        // 5 on [0, 10] gives 50 on [0, 100]; 0 lies outside [1, 3] and extrapolates to -1 on [0,
        // 2].
        assertEquals(50.0, ZainMath.map_p5(5, 0, 10, 0, 100), 1e-9);
        assertEquals(-1.0, ZainMath.map_p5(0, 1, 3, 0, 2), 1e-9);
    }

    @Test
    void findBlockReturnsTheNearestMatchOrNull() {
        ServerLevel level = levelWithDirtAt(new int[]{3, 0, 0}, new int[]{1, 1, 0}, new int[]{1, 2, 0});
        // (1, 1, 0) is nearest, but with air required above it only (1, 2, 0) and (3, 0, 0) qualify.
        assertEquals(CENTRE.offset(1, 1, 0), ZainMath.findBlock(CENTRE, Blocks.f_50493_, 5, level, false));
        assertEquals(CENTRE.offset(1, 2, 0), ZainMath.findBlock(CENTRE, Blocks.f_50493_, 5, level, true));
        // No tuff was placed, so there is no match.
        assertNull(ZainMath.findBlock(CENTRE, Blocks.f_152496_, 5, level, false));
        // Offsets run from -radius to radius - 1, so a match at +radius is not seen.
        assertNull(ZainMath.findBlock(CENTRE, Blocks.f_50493_, 1, level, false));
    }

    @Test
    void findBlockExcludingReturnsTheFarthestMatchOutsideTheBand() {
        ServerLevel level = levelWithDirtAt(new int[]{2, 2, 2}, new int[]{3, -3, 3}, new int[]{1, 3, 3}, new int[]{-4, 0, -4});
        // (1, 3, 3) lies in the excluded band on x and (-4, 0, -4) on y, so the farthest match is (3, -3, 3).
        assertEquals(CENTRE.offset(3, -3, 3), ZainMath.findBlockExcluding(CENTRE, Blocks.f_50493_, 4, 2, level, false, false, 0.1f));
        // excludeY leaves the y axis out of the band.
        assertEquals(CENTRE.offset(-4, 0, -4), ZainMath.findBlockExcluding(CENTRE, Blocks.f_50493_, 4, 2, level, false, true, 0.1f));

        // With no block named any position counts; the scan order picks which far corner comes first.
        ServerLevel empty = TestWorld.level();
        // Only the last argument changes across these four calls, and each value gives a different
        // corner.
        assertEquals(CENTRE.offset(-4, 4, -4), ZainMath.findBlockExcluding(CENTRE, null, 4, 2, empty, false, false, 0.1f));
        assertEquals(CENTRE.offset(4, 4, -4), ZainMath.findBlockExcluding(CENTRE, null, 4, 2, empty, false, false, 0.3f));
        assertEquals(CENTRE.offset(-4, 4, 4), ZainMath.findBlockExcluding(CENTRE, null, 4, 2, empty, false, false, 0.6f));
        assertEquals(CENTRE.offset(4, 4, 4), ZainMath.findBlockExcluding(CENTRE, null, 4, 2, empty, false, false, 0.9f));
    }

    @Test
    void randomPositionWithinFindsAPosition() {
        ServerLevel empty = TestWorld.level();
        // min and max distance go to findBlockExcluding as its excluding and max radius.
        assertEquals(CENTRE.offset(4, 4, 4), ZainMath.randomPositionWithin(CENTRE, empty, 2, 4, false, false, 0.9f));
        Set<BlockPos> corners = Set.of(CENTRE.offset(-4, 4, -4), CENTRE.offset(4, 4, -4), CENTRE.offset(-4, 4, 4), CENTRE.offset(4, 4, 4));
        // Without that last argument the result can be any one of the four far corners.
        assertTrue(corners.contains(ZainMath.randomPositionWithin(CENTRE, empty, 2, 4, false, false)));

        RascalEntity rascal = TestWorld.spawn(empty, EntitiesRegistry.RASCAL.get(), 0.5, 64, 0.5);
        BlockPos pos = ZainMath.randomPositionWithin(rascal, 26, 26, 24, 24);
        // The rascal stands at the origin, so each coordinate must be within 26 of 0.
        assertTrue(Math.abs(pos.m_123341_()) <= 26 && Math.abs(pos.m_123343_()) <= 26, pos::toString);
        // Draws closer than the minimum offset from the rascal on x are redrawn.
        rascal.m_6034_(100.5, 64, 0.5);
        for (int i = 0; i < 20; i++) {
            pos = ZainMath.randomPositionWithin(rascal, 26, 26, 24, 0);
            // The +0.5 compares the centre of the drawn block with the rascal's x of 100.5.
            assertTrue(Math.abs(pos.m_123341_() + 0.5 - 100.5) >= 24, pos::toString);
        }
    }

    @Test
    void randomBetweenExcludingSkipsTheOpenRangeAndChecksItsBounds() {
        // A fixed seed makes the 1000 draws repeatable.
        Random random = new Random(7);
        for (int i = 0; i < 1000; i++) {
            int n = ZainMath.randomBetweenExcluding(random, 0, 10, 3, 6);
            // The excluded range is open, so 3 and 6 may still be drawn; only 4 and 5 are refused,
            // and 10 is outside the range.
            assertTrue(n >= 0 && n < 10 && !(n > 3 && n < 6), "drew " + n);
        }
        // Throws when min equals the lower excluded bound (3) or when max equals the upper one
        // (6).
        assertThrows(IllegalArgumentException.class, () -> ZainMath.randomBetweenExcluding(random, 3, 10, 3, 6));
        assertThrows(IllegalArgumentException.class, () -> ZainMath.randomBetweenExcluding(random, 0, 6, 3, 6));
    }
}
