/*
 * Draws the main-hand stack of the entity being rendered, hanging in front of it. The stack is
 * lifted one unit, moved 0.4 back and flipped a half turn about X, then drawn by the shared held
 * item renderer. No entity-type or empty-stack check is made here.
 */
package com.dalvetix.mobvote2022.entity.renderer.feature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_759;
import net.minecraft.class_809;

@Environment(EnvType.CLIENT)
public class RascalHeldItemFeature<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {

    private final class_759 itemInHandRenderer;

    public RascalHeldItemFeature(class_3883<T, M> context, class_759 itemInHandRenderer) {
        super(context);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // The push and pop pair keeps this offset and flip from affecting features drawn after
        // this one.
        matrices.method_22903();
        matrices.method_22904(0.0D, 1.0D, -0.4F);
        // The half turn about X is applied after the translation, so the item turns in place at
        // the offset point.
        matrices.method_22907(class_1160.field_20703.method_23214(180.0F));
        // Reads the main-hand equipment slot on every frame, so a change of held item shows up on
        // the next render.
        class_1799 itemstack = entity.method_6118(class_1304.field_6173);
        this.itemInHandRenderer.method_3233(entity, itemstack, class_809.class_811.field_4318, false, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
