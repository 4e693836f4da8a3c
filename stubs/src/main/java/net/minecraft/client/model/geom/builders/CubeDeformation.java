// Part of the stand-in for Minecraft (the host cannot be had here): how far a box grows on each side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    private final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }

    /** Host: the growth on every side, in sixteenths. */
    public float grow() {
        return grow;
    }
}
