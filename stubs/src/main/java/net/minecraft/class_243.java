// Part of the stand-in for Minecraft (the host cannot be had here): a velocity vector as the other version's files name it.
package net.minecraft;

public class class_243 {
    public final double x, y, z;

    public class_243(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_1027() {
        return x * x + y * y + z * z;
    }
}
