// Part of the stand-in for Minecraft (the host cannot be had here): draws held items (here: records them).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class ItemInHandRenderer {
    /** One item draw: what was asked, with a copy of the pose matrix at that moment. */
    public record Call(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transform,
                       boolean leftHand, Matrix4f pose, int light) {
    }

    private final List<Call> calls = new ArrayList<>();

    public ItemInHandRenderer() {
    }

    /** renderItem: draws nothing; records the call here and in a recording buffer source. */
    public void m_109322_(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transform,
                          boolean leftHand, PoseStack poseStack, MultiBufferSource buffers, int light) {
        Call call = new Call(entity, stack, transform, leftHand, new Matrix4f(poseStack.pose()), light);
        calls.add(call);
        if (buffers instanceof MultiBufferSource.Recording recording) {
            recording.recordItem(call);
        }
    }

    /** Host: every call so far, in order. */
    public List<Call> calls() {
        return Collections.unmodifiableList(calls);
    }
}
