// Part of the stand-in for Minecraft (the host cannot be had here): the stack of pose matrices.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.class_4587;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack extends class_4587 {
    /**
     * Keeps only pose matrices; Minecraft's stack also keeps a normal matrix per entry.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Matrix4f());
    }

    /** pushPose: the new top starts as a copy of the current pose. */
    public void m_85836_() {
        poses.push(new Matrix4f(poses.peek()));
    }

    /** popPose. */
    public void m_85849_() {
        if (poses.size() == 1) {
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        poses.pop();
    }

    /** translate. */
    public void m_85837_(double x, double y, double z) {
        pose().translate((float) x, (float) y, (float) z);
    }

    /** scale. */
    public void m_85841_(float x, float y, float z) {
        pose().scale(x, y, z);
    }

    /** mulPose. */
    public void m_85845_(Quaternion rotation) {
        pose().rotate(new Quaternionf(rotation.i(), rotation.j(), rotation.k(), rotation.r()));
    }

    /** Host: the current (top) matrix, live. */
    public Matrix4f pose() {
        return poses.peek();
    }

    /** Host: the same as {@link #pose()}. */
    public Matrix4f last() {
        return pose();
    }

    /** Host: how many pushes are not yet popped (0 for a fresh or balanced stack). */
    public int depth() {
        return poses.size() - 1;
    }
}
