/*
 * Helpers for picking block positions around a point or a mob, for remapping numbers linearly, and
 * for drawing random ints outside a band. The position searches scan a cube of offsets around
 * centrePos with nested x, y and z loops, reading block states from the given Level. findBlock
 * keeps the nearest match and findBlockExcluding keeps the farthest. The centre-based
 * randomPositionWithin overloads wrap findBlockExcluding with no block filter, while the mob-based
 * overload draws from DefaultRandomPos instead. The only shared state is the static Random, which
 * is used when no scan-order number is passed.
 */
package com.dalvetix.mobvote2022.utils;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ZainMath {
    /**
     * Shared by every caller, and only read when findBlockExcluding receives the -8888.0f
     * sentinel.
     */
    static Random random = new Random();
    /**
     * Returns the farthest position within maxDistance whose offset clears minDistance on the
     * tested axes, accepting any block. airWithBlock becomes shouldAirUp. The argument order flips
     * to (maxDistance, minDistance) to match findBlockExcluding's (maxRadius, excludingRadius).
     */
    public static BlockPos randomPositionWithin(BlockPos centrePos, Level world, int minDistance, int maxDistance, boolean airWithBlock, boolean excludeY)
    {
        // -8888.0f is the sentinel that makes findBlockExcluding draw its own scan-order number.
        return findBlockExcluding(centrePos, null, maxDistance, minDistance, world, airWithBlock, excludeY, -8888.0f);
    }
    /**
     * randomNum picks the scan order and so decides ties. Values below 0.25, 0.5 and 0.75 pick the
     * first three orders, and anything else picks the last; passing -8888.0f still triggers a
     * random draw.
     */
    public static BlockPos randomPositionWithin(BlockPos centrePos, Level world, int minDistance, int maxDistance, boolean airWithBlock, boolean excludeY, float randomNum)
    {
        return findBlockExcluding(centrePos, null, maxDistance, minDistance , world, airWithBlock, excludeY, randomNum);
    }

    /**
     * Draws a default random position for the mob and redraws while it is null or its offset from
     * the mob lies strictly inside (-horizontalMin, horizontalMin) on x or (-verticalMin,
     * verticalMin) on y. It gives up after 1000 extra draws. Returns null if the last draw was
     * null.
     */
    public static BlockPos randomPositionWithin(PathfinderMob mob, int horizontalRange, int verticalRange, int horizontalMin, int verticalMin)
    {
        // The first draw counts as a normal candidate, so the loop below can accept it without any
        // retry.
        Vec3 vec3 = DefaultRandomPos.m_148403_(mob, horizontalRange, verticalRange);
       int i = 0;

       // Only x and y offsets are tested. With horizontalMin 3 and the mob at x 10, a draw at x 12
       // has offset 2, which lies inside (-3, 3), so it is redrawn. With horizontalMin 0 the x
       // test can never hold.
       while(i < 1000 && (vec3 == null || vec3.f_82479_ - mob.m_20185_() < horizontalMin && vec3.f_82479_ - mob.m_20185_() > -horizontalMin || vec3.f_82480_ - mob.m_20186_() < verticalMin && vec3.f_82480_ - mob.m_20186_() > -verticalMin)) {
          vec3 = DefaultRandomPos.m_148403_(mob, horizontalRange, verticalRange);
          ++i;
       }

       // The BlockPos double constructor rounds each coordinate down, so a draw at x -0.5 lands on
       // block -1.
       return vec3 == null ? null : new BlockPos(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }
    /**
     * Linearly maps n from [start1, stop1] onto [start2, stop2]. Example: n 5 from [0, 10] to
     * [100, 200] gives 0.5 * 100 + 100 = 150. Inputs outside the first range extrapolate. Equal
     * start1 and stop1 divide by zero in double arithmetic, giving an infinite or NaN result
     * rather than an exception.
     */
    public static double map_p5(float n,double start1, double stop1, double start2, double stop2) {
        return ((n-start1)/(stop1-start1))*(stop2-start2)+start2;
    };

    /**
     * Returns the matching block with the smallest m_123331_ value from centrePos, or null if
     * nothing matches. A radius of 0 or below runs no iterations and returns null.
     */
    public static BlockPos findBlock(BlockPos centrePos, Block blockToFind, int radius, Level world, boolean shouldAirUp)
    {
        boolean found = false;
        // Placeholder that is only returned when found is true; the first match overwrites it.
        BlockPos finalPos = new BlockPos(0, 0, 0);

        // The upper bounds are exclusive, so radius 2 checks offsets -2 to 1 on each axis.
        for (int xx = -radius; xx < radius; xx++)
        {
            for (int yy = -radius; yy < radius; yy++)
            {
                for (int zz = -radius; zz < radius; zz++)
                {
                    BlockPos checkingPos = new BlockPos(centrePos.m_123341_() + xx, centrePos.m_123342_() + yy, centrePos.m_123343_() + zz);

                    boolean airUp = true;
                    // With shouldAirUp, the state above checkingPos (m_7494_) must match
                    // Blocks.f_50016_; otherwise airUp stays true and imposes nothing.
                    if (shouldAirUp)
                        if (world.m_8055_(checkingPos.m_7494_()).m_60713_(Blocks.f_50016_))
                            airUp = true;
                        else
                            airUp = false;

                    if (world.m_8055_(checkingPos).m_60713_(blockToFind) && airUp)
                    {
                        // Seeding finalPos with the first match keeps the comparison below from
                        // measuring against the origin placeholder.
                        if (!found)
                            finalPos = checkingPos;
                        found = true;
                            // The strict comparison keeps the earlier match on ties, and matches
                            // are visited x first, then y, then z, each ascending.
                            if (centrePos.m_123331_(checkingPos) < centrePos.m_123331_(finalPos))
                                finalPos = checkingPos;

                    }
                }
            }


        }

        // The found flag, not the position value, decides the result, so a real match at the
        // origin is still returned.
        return found ? finalPos : null;
    }

    /**
     * Returns the farthest qualifying block from centrePos, or null. A null blockToFind accepts any
     * block. Only randomNum (or a random draw) changes which end of each axis is scanned first.
     * Because ties keep the first match, that order decides which of several equally far
     * positions is returned.
     */
    public static BlockPos findBlockExcluding(BlockPos centrePos, Block blockToFind, int maxRadius, int excludingRadius, Level world, boolean shouldAirUp, boolean excludeY, float randomNum)
    {
        boolean found = false;
        BlockPos finalPos = new BlockPos(0, 0, 0);

        // -8888.0f is the sentinel for a fresh draw in [0, 1). Any other value, including ones
        // outside that range, is used as given.
        float r = randomNum == -8888.0f ? random.nextFloat() : randomNum;

        // Each branch also scans a slightly different set. Ascending loops cover -maxRadius to
        // maxRadius - 1 and descending ones cover maxRadius down to -maxRadius + 1. Example: r 0.3
        // takes the second branch, with x and y descending and z ascending.
        if (r < 0.25)
        {
            // With maxRadius 3, xx runs -3 to 2 here, while the descending branches run xx from 3
            // to -2.
            for (int xx = -maxRadius; xx < maxRadius; xx++)
            {
                // y is scanned from the top down in all four branches, so among equally far
                // matches the higher one wins.
                for (int yy = maxRadius; yy > -maxRadius; yy--)
                {
                    for (int zz = -maxRadius; zz < maxRadius; zz++)
                    {
                        BlockPos checkingPos = new BlockPos(centrePos.m_123341_() + xx, centrePos.m_123342_() + yy, centrePos.m_123343_() + zz);

                        boolean airUp = true;
                        if (shouldAirUp)
                            if (world.m_8055_(checkingPos.m_7494_()).m_60713_(Blocks.f_50016_))
                                airUp = true;
                            else
                                airUp = false;

                        // A position is excluded if any single axis offset lies strictly inside
                        // (-excludingRadius, excludingRadius); with excludeY the y axis is left
                        // out. A candidate therefore needs every other axis offset at least
                        // excludingRadius away. Example: with excludingRadius 2, offset (3, 0, 3)
                        // is excluded because y is 0, unless excludeY is set.
                        boolean inExcludingArea = (xx > -excludingRadius && xx < excludingRadius
                                || !excludeY && yy > -excludingRadius && yy < excludingRadius
                                || zz > -excludingRadius && zz < excludingRadius
                        );

                        if (blockToFind == null)
                        {
                            if (airUp && !inExcludingArea)
                            {
                                if (!found)
                                    finalPos = checkingPos;
                                found = true;

                                // The strict comparison keeps the first match on ties, which is
                                // why the branch's scan order decides the result.
                                if (centrePos.m_123331_(checkingPos) > centrePos.m_123331_(finalPos))
                                    finalPos = checkingPos;
                            }
                        } else if (world.m_8055_(checkingPos).m_60713_(blockToFind) && airUp && !inExcludingArea)
                        {
                            if (!found)
                                finalPos = checkingPos;
                            found = true;

                            if (centrePos.m_123331_(checkingPos) > centrePos.m_123331_(finalPos))
                                finalPos = checkingPos;

                        }
                    }
                }
            }
        }


        else if (r < 0.5)
        {
            // Same checks as the first branch, but x runs from maxRadius downward.
            for (int xx = maxRadius; xx > -maxRadius; xx--)
            {
                for (int yy = maxRadius; yy > -maxRadius; yy--)
                {
                    for (int zz = -maxRadius; zz < maxRadius; zz++)
                    {
                        BlockPos checkingPos = new BlockPos(centrePos.m_123341_() + xx, centrePos.m_123342_() + yy, centrePos.m_123343_() + zz);

                        boolean airUp = true;
                        if (shouldAirUp)
                            if (world.m_8055_(checkingPos.m_7494_()).m_60713_(Blocks.f_50016_))
                                airUp = true;
                            else
                                airUp = false;

                        boolean inExcludingArea = (xx > -excludingRadius && xx < excludingRadius
                                || !excludeY && yy > -excludingRadius && yy < excludingRadius
                                || zz > -excludingRadius && zz < excludingRadius
                        );

                        if (blockToFind == null)
                        {
                            if (airUp && !inExcludingArea)
                            {
                                if (!found)
                                    finalPos = checkingPos;
                                found = true;

                                if (centrePos.m_123331_(checkingPos) > centrePos.m_123331_(finalPos))
                                    finalPos = checkingPos;
                            }
                        } else if (world.m_8055_(checkingPos).m_60713_(blockToFind) && airUp && !inExcludingArea)
                        {
                            if (!found)
                                finalPos = checkingPos;
                            found = true;

                            if (centrePos.m_123331_(checkingPos) > centrePos.m_123331_(finalPos))
                                finalPos = checkingPos;

                        }
                    }
                }
            }
        }


        else if (r < 0.75)
        {
            // Same checks as the first branch, but z runs from maxRadius downward.
            for (int xx = -maxRadius; xx < maxRadius; xx++)
            {
                for (int yy = maxRadius; yy > -maxRadius; yy--)
                {
                    for (int zz = maxRadius; zz > -maxRadius; zz--)
                    {
                        BlockPos checkingPos = new BlockPos(centrePos.m_123341_() + xx, centrePos.m_123342_() + yy, centrePos.m_123343_() + zz);

                        boolean airUp = true;
                        if (shouldAirUp)
                            if (world.m_8055_(checkingPos.m_7494_()).m_60713_(Blocks.f_50016_))
                                airUp = true;
                            else
                                airUp = false;

                        boolean inExcludingArea = (xx > -excludingRadius && xx < excludingRadius
                                || !excludeY && yy > -excludingRadius && yy < excludingRadius
                                || zz > -excludingRadius && zz < excludingRadius
                        );

                        if (blockToFind == null)
                        {
                            if (airUp && !inExcludingArea)
                            {
                                if (!found)
                                    finalPos = checkingPos;
                                found = true;

                                if (centrePos.m_123331_(checkingPos) > centrePos.m_123331_(finalPos))
                                    finalPos = checkingPos;
                            }
                        } else if (world.m_8055_(checkingPos).m_60713_(blockToFind) && airUp && !inExcludingArea)
                        {
                            if (!found)
                                finalPos = checkingPos;
                            found = true;

                            if (centrePos.m_123331_(checkingPos) > centrePos.m_123331_(finalPos))
                                finalPos = checkingPos;

                        }
                    }
                }
            }
        }


        else
        {
            // All three axes run downward here, so this branch scans offsets maxRadius down to
            // -maxRadius + 1 on each axis.
            for (int xx = maxRadius; xx > -maxRadius; xx--)
            {
                for (int yy = maxRadius; yy > -maxRadius; yy--)
                {
                    for (int zz = maxRadius; zz > -maxRadius; zz--)
                    {
                        BlockPos checkingPos = new BlockPos(centrePos.m_123341_() + xx, centrePos.m_123342_() + yy, centrePos.m_123343_() + zz);

                        boolean airUp = true;
                        if (shouldAirUp)
                            if (world.m_8055_(checkingPos.m_7494_()).m_60713_(Blocks.f_50016_))
                                airUp = true;
                            else
                                airUp = false;

                        boolean inExcludingArea = (xx > -excludingRadius && xx < excludingRadius
                                                                    || !excludeY && yy > -excludingRadius && yy < excludingRadius
                                                                    || zz > -excludingRadius && zz < excludingRadius

                        );

                        if (blockToFind == null)
                        {
                            if (airUp && !inExcludingArea)
                            {
                                if (!found)
                                    finalPos = checkingPos;
                                found = true;

                                if (centrePos.m_123331_(checkingPos) > centrePos.m_123331_(finalPos))
                                    finalPos = checkingPos;
                            }
                        } else if (world.m_8055_(checkingPos).m_60713_(blockToFind) && airUp && !inExcludingArea)
                        {
                            if (!found)
                                finalPos = checkingPos;
                            found = true;

                            if (centrePos.m_123331_(checkingPos) > centrePos.m_123331_(finalPos))
                                finalPos = checkingPos;

                        }
                    }
                }
            }
        }


        // Returns null when no offset qualifies, for example when excludingRadius exceeds
        // maxRadius on every tested axis.
        return found ? finalPos : null;
    }

    /**
     * Draws from [min, max) and redraws while the value lies strictly between exclMin and exclMax,
     * so both bounds can still be returned. Example: min 0, max 10, exclMin 3, exclMax 6 gives one
     * of 0, 1, 2, 3, 6, 7, 8, 9.
     */
    public static int randomBetweenExcluding(Random r, int min, int max, int exclMin, int exclMax)
    {
        // Requires min < exclMin and exclMax < max, which guarantees that min itself always lies
        // outside the excluded band.
        if (exclMin > min && exclMax < max)
        {
            int n = r.nextInt(min, max);


            while (n > exclMin && n < exclMax) n = r.nextInt(min, max);
            return n;
        }

        // Thrown when the excluded band does not sit inside the drawing range.
        throw new IllegalArgumentException();
    }
}
