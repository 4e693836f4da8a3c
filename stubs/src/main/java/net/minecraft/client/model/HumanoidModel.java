// Part of the stand-in for Minecraft (the host cannot be had here): the two-legged model base.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** setupAnim is left to the subclass. */
public abstract class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements ArmedModel {
    public final ModelPart head;
    public final ModelPart hat;
    public final ModelPart body;
    /** rightArm, leftArm, rightLeg, leftLeg. */
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;
    public final ModelPart f_102813_;
    public final ModelPart f_102814_;
    /** swimAmount. */
    public float f_102818_;

    public HumanoidModel(ModelPart root) {
        this.head = root.m_171324_("head");
        this.hat = root.m_171324_("hat");
        this.body = root.m_171324_("body");
        this.f_102811_ = root.m_171324_("right_arm");
        this.f_102812_ = root.m_171324_("left_arm");
        this.f_102813_ = root.m_171324_("right_leg");
        this.f_102814_ = root.m_171324_("left_leg");
    }

    /** rotlerpRad: from plus amount of the shortest turn from "from" to "to". */
    protected float m_102835_(float amount, float from, float to) {
        float turn = (to - from) % ((float) Math.PI * 2.0F);
        if (turn < -(float) Math.PI) {
            turn += (float) Math.PI * 2.0F;
        }
        if (turn >= (float) Math.PI) {
            turn -= (float) Math.PI * 2.0F;
        }
        return from + amount * turn;
    }

    /** Renders head, body, the arms, the legs and the hat. */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                        float red, float green, float blue, float alpha) {
        // Full size whatever young is; Minecraft's shrinks and shifts the head and body when
        // young.
        for (ModelPart part : List.of(head, body, f_102811_, f_102812_, f_102813_, f_102814_, hat)) {
            part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
    }
}
