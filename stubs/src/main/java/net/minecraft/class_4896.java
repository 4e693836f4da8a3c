// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary arm-pose helpers.
package net.minecraft;

public final class class_4896 {
    private class_4896() {
    }

    /** Bobs an arm: a small wobble of its roll and pitch with age; side is 1 (right) or -1 (left). */
    public static void method_29350(class_630 arm, float ageInTicks, float side) {
        arm.field_3674 += side * (class_3532.method_15362(ageInTicks * 0.09F) * 0.05F + 0.05F);
        arm.field_3654 += side * class_3532.method_15374(ageInTicks * 0.067F) * 0.05F;
    }

    /** Crossbow charge: the holding arm points forward and inward, the other reaches to it. */
    public static void method_25446(class_630 rightArm, class_630 leftArm, class_1309 entity, boolean right) {
        class_630 holding = right ? rightArm : leftArm;
        class_630 pulling = right ? leftArm : rightArm;
        float side = right ? 1.0F : -1.0F;
        holding.field_3675 = -0.8F * side;
        holding.field_3654 = -0.97079635F;
        // entity is unused; Minecraft's moves the pulling arm further as the crossbow charges.
        pulling.field_3675 = 0.4F * side;
        pulling.field_3654 = -0.97079635F;
    }

    /** Crossbow hold: both arms aim where the head looks, the other arm steadying from the side. */
    public static void method_25447(class_630 rightArm, class_630 leftArm, class_630 head, boolean right) {
        class_630 holding = right ? rightArm : leftArm;
        class_630 support = right ? leftArm : rightArm;
        float side = right ? 1.0F : -1.0F;
        holding.field_3675 = head.field_3675 - 0.3F * side;
        support.field_3675 = head.field_3675 + 0.6F * side;
        holding.field_3654 = head.field_3654 - (float) Math.PI / 2.0F + 0.1F;
        support.field_3654 = head.field_3654 - 1.5F;
    }
}
