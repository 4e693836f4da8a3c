// Part of the stand-in for Minecraft (the host cannot be had here): the four-legged model base.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** setupAnim is left to the subclass; the baby sizes are taken but not applied. */
public abstract class QuadrupedModel<T extends Entity> extends EntityModel<T> {
    /** head, body, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg. */
    public final ModelPart f_103492_;
    public final ModelPart f_103493_;
    public final ModelPart f_170852_;
    public final ModelPart f_170853_;
    public final ModelPart f_170854_;
    public final ModelPart f_170855_;

    public QuadrupedModel(ModelPart root, boolean scaleHead, float babyYHeadOffset, float babyZHeadOffset,
                          float babyHeadScale, float babyBodyScale, int bodyYOffset) {
        this.f_103492_ = root.m_171324_("head");
        this.f_103493_ = root.m_171324_("body");
        this.f_170852_ = root.m_171324_("right_hind_leg");
        this.f_170853_ = root.m_171324_("left_hind_leg");
        this.f_170854_ = root.m_171324_("right_front_leg");
        this.f_170855_ = root.m_171324_("left_front_leg");
    }

    /** Renders the head, the body and the four legs. */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                        float red, float green, float blue, float alpha) {
        for (ModelPart part : List.of(f_103492_, f_103493_, f_170852_, f_170853_, f_170854_, f_170855_)) {
            part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
    }
}
