// Part of the stand-in for Minecraft (the host cannot be had here): a float vector and the unit axes.
package com.mojang.math;

public class Vector3f {
    /** XP, the unit x axis. */
    public static final Vector3f f_122223_ = new Vector3f(1.0F, 0.0F, 0.0F);
    /** YP, the unit y axis. */
    public static final Vector3f f_122225_ = new Vector3f(0.0F, 1.0F, 0.0F);
    /** ZP, the unit z axis. */
    public static final Vector3f f_122227_ = new Vector3f(0.0F, 0.0F, 1.0F);

    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** rotationDegrees: a turn about this axis. */
    public Quaternion m_122240_(float degrees) {
        return new Quaternion(this, degrees, true);
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float z() {
        return z;
    }
}
