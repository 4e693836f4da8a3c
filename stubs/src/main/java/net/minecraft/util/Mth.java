// Part of the stand-in for Minecraft (the host cannot be had here): float maths.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float f) {
        // Exact; Minecraft's uses a table.
        return (float) Math.sin(f);
    }

    public static float m_14089_(float f) {
        return (float) Math.cos(f);
    }
}
