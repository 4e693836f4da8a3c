// Part of the stand-in for Minecraft (the host cannot be had here): a path: the stand-in walks straight, so a path is its end point.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.phys.Vec3;

public class Path {
    private final Vec3 end;
    private final int accuracy;

    public Path(Vec3 end, int accuracy) {
        this.end = end;
        this.accuracy = accuracy;
    }

    public Vec3 getEnd() {
        return end;
    }

    public int getAccuracy() {
        return accuracy;
    }
}
