/*
 * Client-only entity model (per @Environment) for a small biped with a rucksack.
 * getTexturedModelData defines the named parts and their cuboids, the constructor looks those
 * parts up by the same names, and method_2819 poses them each frame. Posing runs in a fixed order:
 * head, walk cycle, the sitting override, per-arm poses, the attack swing in method_29353, the
 * class_4896 arm motion, the swim blend, and finally handing the head to field_3394. Each stage
 * reads angles left by earlier ones, so reordering changes the result. Arms and legs are posed
 * through inherited fields, while head and body use this class's own fields.
 */
package com.dalvetix.mobvote2022.entity.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4896;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class RascalModel<T extends class_1309> extends class_572<T> {
    /**
     * Parts fetched by name from the root in the constructor; the names must match those defined
     * in getTexturedModelData.
     */
    private final class_630 left_leg;
    private final class_630 right_leg;
    private final class_630 body;
    private final class_630 head;
    private final class_630 left_arm;
    private final class_630 right_arm;
    private final class_630 rucksack;

    /**
     * Looks up each child of root by string, so a part renamed in getTexturedModelData must be
     * renamed here too.
     */
    public RascalModel(class_630 root) {
        super(root);
        this.left_leg = root.method_32086("left_leg");
        this.right_leg = root.method_32086("right_leg");
        this.body = root.method_32086("body");
        this.head = root.method_32086("head");
        this.left_arm = root.method_32086("left_arm");
        this.right_arm = root.method_32086("right_arm");
        this.rucksack = root.method_32086("rucksack");
    }

    /**
     * Creates the Model Layers
     *
     * @return ModelData
     */
    public static class_5607 getTexturedModelData() {
        // Every part is added directly under the root, each with its own pivot; "hat" is defined
        // but never fetched by the constructor.
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();
        // The hat cuboid has zero size in all three dimensions, so it adds no visible geometry at
        // its pivot (1, 22, 0).
        partdefinition.method_32117("hat", class_5606.method_32108().method_32101(22, 0).method_32098(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, 22.0F, 0.0F));
        partdefinition.method_32117("left_leg", class_5606.method_32108().method_32101(22, 0).method_32098(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, 20.0F, 0.0F));
        partdefinition.method_32117("right_leg", class_5606.method_32108().method_32101(0, 24).method_32098(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, 20.0F, 0.0F));
        // The body is made of four boxes sharing one part and one pivot at (0, 24, 0), so they
        // always move together.
        partdefinition.method_32117("body", class_5606.method_32108().method_32101(36, 117).method_32098(-4.5F, -5.0F, -1.5F, 9.0F, 4.0F, 5.0F, new class_5605(-0.1F))
                .method_32101(0, 79).method_32098(-5.0F, -14.0F, -2.0F, 10.0F, 9.0F, 6.0F, new class_5605(0.0F))
                .method_32101(32, 120).method_32098(-5.0F, -5.0F, -2.0F, 10.0F, 2.0F, 6.0F, new class_5605(-0.1F))
                .method_32101(30, 96).method_32098(-5.0F, -10.0F, 4.0F, 10.0F, 7.0F, 4.0F, new class_5605(-0.2F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        partdefinition.method_32117("head", class_5606.method_32108().method_32101(3, 95).method_32098(-3.0F, -3.0F, -5.0F, 6.0F, 5.0F, 5.0F, new class_5605(-0.1F))
                .method_32101(38, 0).method_32098(-3.5F, -3.5F, -5.5F, 7.0F, 8.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 16.0F, -2.0F));
        // Both arms start with an X rotation of -0.2182, the same offset method_2819 subtracts
        // from the arm pitches every frame.
        partdefinition.method_32117("left_arm", class_5606.method_32108().method_32101(22, 8).method_32098(-1.0F, -1.0F, -5.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(5.0F, 19.0F, 1.0F, -0.2182F, 0.0F, 0.0F));
        partdefinition.method_32117("right_arm", class_5606.method_32108().method_32101(16, 18).method_32098(-1.0F, -1.0F, -5.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(-5.0F, 19.0F, 1.0F, -0.2182F, 0.0F, 0.0F));
        partdefinition.method_32117("rucksack", class_5606.method_32108().method_32101(18, 57).method_32098(-3.5F, -8.0F, 3.0F, 7.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(0, 49).method_32098(3.0F, -13.0F, -3.5F, 2.0F, 8.0F, 7.0F, new class_5605(0.11F))
                .method_32101(0, 49).method_32098(-5.0F, -13.0F, -3.5F, 2.0F, 8.0F, 7.0F, new class_5605(0.11F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        // Returns the mesh with a 128 by 128 texture size.
        return class_5607.method_32110(meshdefinition, 128, 128);
    }

    /**
     * Delegates unchanged to the superclass, so drawing is whatever the superclass does with the
     * parts.
     */
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        super.method_2828(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    /**
     * Angles are in radians; netHeadYaw and headPitch arrive in degrees and are scaled by
     * 0.017453292 (pi/180).
     */
    @Override
    public void method_2819(T livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        //Gets Variables from Entity
        boolean fallFlying = livingEntity.method_6003() > 4;
        boolean inSwimmingPose = livingEntity.method_20232();
        //Sets the head angles
        head.field_3675 = netHeadYaw * 0.017453292F;

        // Fall flying pins the head at -pi/4. Otherwise, when field_3396 is above 0, it blends
        // toward -pi/4 in the swimming pose or toward the given pitch if not. Otherwise it uses
        // the pitch directly.
        head.field_3654 = fallFlying ? -0.7853982F : this.field_3396 > 0.0F ? inSwimmingPose ? method_2804(this.field_3396, head.field_3654, -0.7853982F) : method_2804(this.field_3396, head.field_3654, headPitch * 0.017453292F) : headPitch * 0.017453292F;
        // Reset every frame because method_29353 only writes body yaw while a swing is in
        // progress.
        body.field_3675 = 0.0F;
        float speedFactor = 1.0F;
        //Gets speed
        if (fallFlying) {

            // Only while fall flying, the velocity value is divided by 0.2 and cubed: 0.4 gives 2,
            // then 8, which later divides every limb swing.
            speedFactor = (float) livingEntity.method_18798().method_1027();
            speedFactor /= 0.2F;
            speedFactor *= speedFactor * speedFactor;
        }
        // Clamping to 1 means the factor can only damp limb motion, and stays 1 when not fall
        // flying.
        if (speedFactor < 1.0F) {
            speedFactor = 1.0F;
        }
        //Sets the arm angles
        this.field_3401.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount * 0.5F / speedFactor - 0.2182F;
        this.field_27433.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * limbSwingAmount * 0.5F / speedFactor - 0.2182F;
        this.field_3401.field_3674 = 0.0F;
        this.field_27433.field_3674 = 0.0F;
        //Sets Leg Angles
        this.field_3392.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / speedFactor;
        this.field_3397.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount / speedFactor;
        this.field_3392.field_3675 = 0.0F;
        this.field_3397.field_3675 = 0.0F;
        this.field_3392.field_3674 = 0.0F;
        this.field_3397.field_3674 = 0.0F;
        //Check if sitting
        if (this.field_3449) {
            // Sitting adds -pi/5 to both arm pitches on top of the walk value, but replaces the
            // leg angles outright with fixed splayed values.
            this.field_3401.field_3654 += -0.62831855F;
            this.field_27433.field_3654 += -0.62831855F;
            this.field_3392.field_3654 = -1.4137167F;
            this.field_3392.field_3675 = 0.31415927F;
            this.field_3392.field_3674 = 0.07853982F;
            this.field_3397.field_3654 = -1.4137167F;
            this.field_3397.field_3675 = -0.31415927F;
            this.field_3397.field_3674 = -0.07853982F;
        }

        // Arm yaw is zeroed here, after the sitting block, so positionRightArm and positionLeftArm
        // start from zero yaw.
        this.field_3401.field_3675 = 0.0F;
        this.field_27433.field_3675 = 0.0F;
        //Checks if main arm.
        boolean isRight;
        // Assigns both flags at once: true when the main arm is field_6183.
        boolean rightFirst = isRight = livingEntity.method_6068() == class_1306.field_6183;
        // While an item is in use, only one arm is positioned. It is the right arm when the active
        // hand is field_5808 and the main arm is field_6183, or neither holds; otherwise it is the
        // left arm.
        if (livingEntity.method_6115()) {
            rightFirst = livingEntity.method_6058() == class_1268.field_5808;
            if (rightFirst == isRight) {
                this.positionRightArm(livingEntity);
            } else {
                this.positionLeftArm(livingEntity);
            }
        } else {
            // The flag is taken from the pose of the arm opposite the main one. Since the
            // field_3403 and class_4896 cases write both arms, the arm positioned second wins on
            // shared angles. For example, main arm field_6183 with field_3399.method_30156() false
            // positions left first, then right.
            rightFirst = isRight ? this.field_3399.method_30156() : this.field_3395.method_30156();
            if (isRight != rightFirst) {
                this.positionLeftArm(livingEntity);
                this.positionRightArm(livingEntity);
            } else {
                this.positionRightArm(livingEntity);
                this.positionLeftArm(livingEntity);
            }
        }

        // The swing runs after arm posing so it adds to the posed angles instead of being
        // overwritten.
        this.method_29353(livingEntity, ageInTicks);
        // Each arm's class_4896 motion uses opposite signs, and is skipped when that arm's pose is
        // field_27434.
        if (this.field_3395 != class_572.class_573.field_27434) {
            class_4896.method_29350(this.field_3401, ageInTicks, 1.0F);
        }

        if (this.field_3399 != class_572.class_573.field_27434) {
            class_4896.method_29350(this.field_27433, ageInTicks, -1.0F);
        }
        //Swimming animation
        if (this.field_3396 > 0.0F) {
            // Maps limbSwing onto a 26-unit cycle: 0 to 14, 14 to 22 and 22 to 26 select the three
            // branches. A negative limbSwing gives a negative remainder and falls into the first
            // branch.
            float swimCycle = limbSwing % 26.0F;
            class_1306 arm = this.getPreferredArm(livingEntity);
            // The arm that is currently swinging gets weight 0, so the swim blend leaves its swing
            // untouched while the other arm blends by field_3396.
            float rightLean = arm == class_1306.field_6183 && this.field_3447 > 0.0F ? 0.0F : this.field_3396;
            float leftLean = arm == class_1306.field_6182 && this.field_3447 > 0.0F ? 0.0F : this.field_3396;
            // While an item is in use, arms keep their earlier poses; only the legs below get the
            // swim blend.
            if (!livingEntity.method_6115()) {
                if (swimCycle < 14.0F) {
                    this.field_27433.field_3654 = method_2804(leftLean, this.field_27433.field_3654, 0.0F);
                    this.field_3401.field_3654 = class_3532.method_16439(rightLean, this.field_3401.field_3654, 0.0F);
                    this.field_27433.field_3675 = method_2804(leftLean, this.field_27433.field_3675, 3.1415927F);
                    this.field_3401.field_3675 = class_3532.method_16439(rightLean, this.field_3401.field_3675, 3.1415927F);
                    // The roll target moves smoothly between branches. At cycle 14 this gives pi +
                    // 1.8708 = 5.0124 on the left and pi - 1.8708 = 1.2708 on the right, exactly
                    // the next branch's starting values.
                    this.field_27433.field_3674 = method_2804(leftLean, this.field_27433.field_3674, 3.1415927F + 1.8707964F * this.method_2807(swimCycle) / this.method_2807(14.0F));
                    this.field_3401.field_3674 = class_3532.method_16439(rightLean, this.field_3401.field_3674, 3.1415927F - 1.8707964F * this.method_2807(swimCycle) / this.method_2807(14.0F));
                } else if (swimCycle >= 14.0F && swimCycle < 22.0F) {
                    // Progress runs 0 to 1 across the branch. At 1 the roll targets reach 5.0124 -
                    // 1.8708 = pi and 1.2708 + 1.8708 = pi, matching the last branch.
                    float progress = (swimCycle - 14.0F) / 8.0F;
                    this.field_27433.field_3654 = method_2804(leftLean, this.field_27433.field_3654, 1.5707964F * progress);
                    this.field_3401.field_3654 = class_3532.method_16439(rightLean, this.field_3401.field_3654, 1.5707964F * progress);
                    this.field_27433.field_3675 = method_2804(leftLean, this.field_27433.field_3675, 3.1415927F);
                    this.field_3401.field_3675 = class_3532.method_16439(rightLean, this.field_3401.field_3675, 3.1415927F);
                    this.field_27433.field_3674 = method_2804(leftLean, this.field_27433.field_3674, 5.012389F - 1.8707964F * progress);
                    this.field_3401.field_3674 = class_3532.method_16439(rightLean, this.field_3401.field_3674, 1.2707963F + 1.8707964F * progress);
                } else if (swimCycle >= 22.0F && swimCycle < 26.0F) {
                    // Pitch falls from pi/2 back to 0, matching the first branch's target so the
                    // cycle wraps without a jump.
                    float progress = (swimCycle - 22.0F) / 4.0F;
                    this.field_27433.field_3654 = method_2804(leftLean, this.field_27433.field_3654, 1.5707964F - 1.5707964F * progress);
                    this.field_3401.field_3654 = class_3532.method_16439(rightLean, this.field_3401.field_3654, 1.5707964F - 1.5707964F * progress);
                    this.field_27433.field_3675 = method_2804(leftLean, this.field_27433.field_3675, 3.1415927F);
                    this.field_3401.field_3675 = class_3532.method_16439(rightLean, this.field_3401.field_3675, 3.1415927F);
                    this.field_27433.field_3674 = method_2804(leftLean, this.field_27433.field_3674, 3.1415927F);
                    this.field_3401.field_3674 = class_3532.method_16439(rightLean, this.field_3401.field_3674, 3.1415927F);
                }
            }

            // Swimming legs blend toward a smaller, slower kick (0.3 amplitude, one third
            // frequency) in opposite phases, weighted by field_3396.
            float legAmplitude = 0.3F;
            float legFrequency = 0.33333334F;
            this.field_3397.field_3654 = class_3532.method_16439(this.field_3396, this.field_3397.field_3654, legAmplitude * class_3532.method_15362(limbSwing * legFrequency + 3.1415927F));
            this.field_3392.field_3654 = class_3532.method_16439(this.field_3396, this.field_3392.field_3654, legAmplitude * class_3532.method_15362(limbSwing * legFrequency));
        }

        // Runs last so the head passed to field_3394.method_17138 already carries every head
        // change made above.
        this.field_3394.method_17138(this.head);
    }

    //Utility
    private void positionRightArm(T entity) {
        // Sets the field_3401 angles for the pose in field_3395; poses not listed leave them as
        // they are.
        switch (this.field_3395) {
            case field_3409:
                this.field_3401.field_3675 = 0.0F;
                break;
            case field_3406:
                // Halves the walk pitch before offsetting: a pitch of -0.7182 becomes -0.3591 -
                // 0.9425 = -1.3016.
                this.field_3401.field_3654 = this.field_3401.field_3654 * 0.5F - 0.9424779F;
                this.field_3401.field_3675 = -0.5235988F;
                break;
            case field_3410:
                this.field_3401.field_3654 = this.field_3401.field_3654 * 0.5F - 0.31415927F;
                this.field_3401.field_3675 = 0.0F;
                break;
            case field_3407:
                this.field_3401.field_3654 = this.field_3401.field_3654 * 0.5F - 3.1415927F;
                this.field_3401.field_3675 = 0.0F;
                break;
            // Points both arms along the head's aim. The arm positioned first here gets an extra
            // 0.4 yaw on the other arm, mirroring positionLeftArm.
            case field_3403:
                this.field_3401.field_3675 = -0.1F + this.head.field_3675;
                this.field_27433.field_3675 = 0.1F + this.head.field_3675 + 0.4F;
                this.field_3401.field_3654 = -1.5707964F + this.head.field_3654;
                this.field_27433.field_3654 = -1.5707964F + this.head.field_3654;
                break;
            case field_3405:
                // These helpers receive both arms, so they can overwrite angles the other arm's
                // positioning set; the boolean tells them which side leads.
                class_4896.method_25446(this.field_3401, this.field_27433, entity, true);
                break;
            case field_3408:
                class_4896.method_25447(this.field_3401, this.field_27433, this.head, true);
                break;
            case field_27434:
                // Head pitch 0 gives -1.9199, clamped to [-2.4, 3.3]. When entity.method_18276()
                // is true it drops a further 0.2618 to -2.1817.
                this.field_3401.field_3654 = class_3532.method_15363(this.head.field_3654 - 1.9198622F - (entity.method_18276() ? 0.2617994F : 0.0F), -2.4F, 3.3F);
                this.field_3401.field_3675 = this.head.field_3675 - 0.2617994F;
                break;
            case field_39071:
                // The head pitch is clamped before offsetting: a head pitch of 1.5 becomes 1.2 -
                // 1.4835 = -0.2835.
                this.field_3401.field_3654 = class_3532.method_15363(this.head.field_3654, -1.2F, 1.2F) - 1.4835298F;
                this.field_3401.field_3675 = this.head.field_3675 - 0.5235988F;
        }

    }

    /**
     * Mirror of positionRightArm for field_27433 driven by field_3399, with the yaw signs flipped.
     */
    private void positionLeftArm(T entity) {
        switch (this.field_3399) {
            case field_3409:
                this.field_27433.field_3675 = 0.0F;
                break;
            case field_3406:
                this.field_27433.field_3654 = this.field_27433.field_3654 * 0.5F - 0.9424779F;
                this.field_27433.field_3675 = 0.5235988F;
                break;
            case field_3410:
                this.field_27433.field_3654 = this.field_27433.field_3654 * 0.5F - 0.31415927F;
                this.field_27433.field_3675 = 0.0F;
                break;
            case field_3407:
                this.field_27433.field_3654 = this.field_27433.field_3654 * 0.5F - 3.1415927F;
                this.field_27433.field_3675 = 0.0F;
                break;
            case field_3403:
                // Here it is the right arm whose yaw gets the extra 0.4 offset, subtracted instead
                // of added.
                this.field_3401.field_3675 = -0.1F + this.head.field_3675 - 0.4F;
                this.field_27433.field_3675 = 0.1F + this.head.field_3675;
                this.field_3401.field_3654 = -1.5707964F + this.head.field_3654;
                this.field_27433.field_3654 = -1.5707964F + this.head.field_3654;
                break;
            case field_3405:
                class_4896.method_25446(this.field_3401, this.field_27433, entity, false);
                break;
            case field_3408:
                class_4896.method_25447(this.field_3401, this.field_27433, this.head, false);
                break;
            case field_27434:
                this.field_27433.field_3654 = class_3532.method_15363(this.head.field_3654 - 1.9198622F - (entity.method_18276() ? 0.2617994F : 0.0F), -2.4F, 3.3F);
                this.field_27433.field_3675 = this.head.field_3675 + 0.2617994F;
                break;
            case field_39071:
                this.field_27433.field_3654 = class_3532.method_15363(this.head.field_3654, -1.2F, 1.2F) - 1.4835298F;
                this.field_27433.field_3675 = this.head.field_3675 + 0.5235988F;
        }

    }

    /**
     * Does nothing unless field_3447 is above 0; the part moved most is the one method_2808
     * returns for the preferred arm.
     */
    protected void method_29353(T entity, float animationProgress) {
        if (!(this.field_3447 <= 0.0F)) {
            class_1306 arm = this.getPreferredArm(entity);
            class_630 modelPart = this.method_2808(arm);
            float swingProgress = this.field_3447;
            // Body yaw follows sin(sqrt(p) * 2pi) * 0.2. For p = 0.0625, sqrt is 0.25, giving
            // sin(pi/2) * 0.2 = 0.2; for p = 0.25 it returns to 0.
            this.body.field_3675 = class_3532.method_15374(class_3532.method_15355(swingProgress) * 6.2831855F) * 0.2F;
            if (arm == class_1306.field_6182) {
                // Swinging with field_6182 mirrors the body twist.
                this.body.field_3675 *= -1.0F;
            }

            this.field_3401.field_3675 += this.body.field_3675;
            this.field_27433.field_3675 += this.body.field_3675;
            this.field_27433.field_3654 += this.body.field_3675;
            // Eases progress as 1 - (1 - p)^4. For p = 0.5 this gives 1 - 0.0625 = 0.9375, so
            // swingLift = sin(0.9375pi) ≈ 0.195.
            swingProgress = 1.0F - this.field_3447;
            swingProgress *= swingProgress;
            swingProgress *= swingProgress;
            swingProgress = 1.0F - swingProgress;
            float swingLift = class_3532.method_15374(swingProgress * 3.1415927F);
            // Lift grows as the head pitch drops below 0.7. At p = 0.5 with head pitch 0, it is 1
            // * 0.7 * 0.75 = 0.525, so the arm pitch drops by 0.195 * 1.2 + 0.525 ≈ 0.759.
            float headLift = class_3532.method_15374(this.field_3447 * 3.1415927F) * -(this.head.field_3654 - 0.7F) * 0.75F;
            modelPart.field_3654 -= swingLift * 1.2F + headLift;
            modelPart.field_3675 += this.body.field_3675 * 2.0F;
            modelPart.field_3674 += class_3532.method_15374(this.field_3447 * 3.1415927F) * -0.4F;
        }
    }

    /**
     * Returns the main arm when field_6266 is field_5808, otherwise the opposite arm from
     * method_5928.
     */
    private class_1306 getPreferredArm(T entity) {
        class_1306 arm = entity.method_6068();
        return entity.field_6266 == class_1268.field_5808 ? arm : arm.method_5928();
    }

    /**
     * Computes x^2 - 65x, which is 0 at 0 and -714 at 14. The ratio to its value at 14 therefore
     * rises from 0 to 1 over the first swim branch, for example 406 / 714 ≈ 0.57 at 7.
     */
    private float method_2807(float x) {
        return -65.0F * x + x * x;
    }
}
