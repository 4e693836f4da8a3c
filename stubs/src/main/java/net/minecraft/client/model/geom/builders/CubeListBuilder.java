// Part of the stand-in for Minecraft (the host cannot be had here): the boxes of one model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    /** One box as defined: texture offset, corner, size and growth, all in sixteenths. */
    public record Box(int u, int v, float x, float y, float z, float width, float height, float depth, float grow) {
    }

    private final List<Box> boxes = new ArrayList<>();
    private int u;
    private int v;

    protected CubeListBuilder() {
    }

    /** create. */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs: the texture offset of the boxes added after it. */
    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /** addBox. */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth,
                                     CubeDeformation deformation) {
        boxes.add(new Box(u, v, x, y, z, width, height, depth, deformation.grow()));
        return this;
    }

    /** Host: the boxes so far. */
    public List<Box> boxes() {
        return List.copyOf(boxes);
    }
}
