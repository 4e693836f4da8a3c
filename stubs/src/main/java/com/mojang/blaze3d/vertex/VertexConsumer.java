// Part of the stand-in for Minecraft (the host cannot be had here): the buffer that models draw into.
package com.mojang.blaze3d.vertex;

import java.util.List;
import net.minecraft.class_4588;
import org.joml.Vector3f;

/** Nothing reaches a screen: ModelPart hands each drawn cube to {@link #cube} in one call. */
@FunctionalInterface
public interface VertexConsumer extends class_4588 {
    /** Host: takes one cube of a model part, its corners already moved by the pose. */
    void cube(DrawnCube cube);

    /**
     * One drawn cube: the name of its part, its eight corners in block units after the pose
     * (corner i takes max x when bit 0 is set, max y for bit 1, max z for bit 2), light, overlay
     * and colour.
     */
    record DrawnCube(String part, List<Vector3f> corners, int light, int overlay,
                     float red, float green, float blue, float alpha) {
        public Vector3f min() {
            Vector3f min = new Vector3f(corners.get(0));
            corners.forEach(min::min);
            return min;
        }

        public Vector3f max() {
            Vector3f max = new Vector3f(corners.get(0));
            corners.forEach(max::max);
            return max;
        }

        public Vector3f center() {
            return min().add(max()).mul(0.5F);
        }
    }
}
