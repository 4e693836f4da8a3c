// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary biped model.
package net.minecraft;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

/**
 * Bridges the Forge calls to the intermediary ones: m_6973_ takes riding and the attack swing
 * from the Forge fields, runs method_2819, then copies the intermediary rotations of the whole
 * part tree into the SRG ones that rendering uses (see class_630); m_7695_ runs method_2828.
 */
public class class_572<T extends class_1309> extends EntityModel<T> {
    /** head, hat, body, right arm, left arm, right leg, left leg. */
    public final class_630 field_3398;
    public final class_630 field_3394;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public final class_630 field_3392;
    public final class_630 field_3397;
    /** Leaning (swim) amount. */
    public float field_3396;
    /** Attack swing progress. */
    public float field_3447;
    /** riding. */
    public boolean field_3449;
    /** Right and left arm poses. */
    public class_573 field_3395 = class_573.field_3409;
    public class_573 field_3399 = class_573.field_3409;

    private final ModelPart root;

    public class_572(class_630 root) {
        this.root = (ModelPart) root;
        this.field_3398 = root.method_32086("head");
        this.field_3394 = root.method_32086("hat");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
        this.field_3392 = root.method_32086("right_leg");
        this.field_3397 = root.method_32086("left_leg");
    }

    /** lerpAngle: from plus delta of the shortest turn from "from" to "to". */
    protected float method_2804(float delta, float from, float to) {
        float turn = (to - from) % ((float) Math.PI * 2.0F);
        if (turn < -(float) Math.PI) {
            turn += (float) Math.PI * 2.0F;
        }
        if (turn >= (float) Math.PI) {
            turn -= (float) Math.PI * 2.0F;
        }
        return from + delta * turn;
    }

    /** getArm. */
    protected class_630 method_2808(class_1306 arm) {
        return arm == class_1306.field_6182 ? field_27433 : field_3401;
    }

    /** setAngles: a plain walk; the head follows the look angles in degrees. */
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                            float netHeadYaw, float headPitch) {
        // Only head and limb swing here; Minecraft's also poses for riding, held items, sneaking,
        // swimming and the attack swing.
        field_3398.field_3675 = (float) Math.toRadians(netHeadYaw);
        field_3398.field_3654 = (float) Math.toRadians(headPitch);
        float swing = limbSwing * 0.6662F;
        field_3401.field_3654 = class_3532.method_15362(swing + (float) Math.PI) * limbSwingAmount;
        field_27433.field_3654 = class_3532.method_15362(swing) * limbSwingAmount;
        field_3392.field_3654 = class_3532.method_15362(swing) * 1.4F * limbSwingAmount;
        field_3397.field_3654 = class_3532.method_15362(swing + (float) Math.PI) * 1.4F * limbSwingAmount;
        field_3394.method_17138(field_3398);
    }

    /** render: head, body, the arms, the legs and the hat. */
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay,
                            float red, float green, float blue, float alpha) {
        // Full size whatever young is; Minecraft's scales the head and body parts for a young
        // model.
        for (class_630 part : List.of(field_3398, field_3391, field_3401, field_27433, field_3392, field_3397, field_3394)) {
            ((ModelPart) part).m_104306_((PoseStack) matrices, (VertexConsumer) vertices, light, overlay,
                    red, green, blue, alpha);
        }
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        field_3449 = f_102609_;
        field_3447 = attackTime;
        method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        root.copyIntermediaryRotations();
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                        float red, float green, float blue, float alpha) {
        method_2828(poseStack, consumer, light, overlay, red, green, blue, alpha);
    }

    /** Arm pose. */
    public enum class_573 {
        field_3409, field_3406, field_3410, field_3407, field_3403, field_3405, field_3408, field_27434, field_39071;

        /** isTwoHanded: the bow and crossbow poses. */
        public boolean method_30156() {
            return this == field_3403 || this == field_3405 || this == field_3408;
        }
    }
}
