/*
 * Draws the item a tuff golem holds in front of its body. The render hook skips other entities and
 * empty stacks, then calls renderItem. renderItem picks one of two placements: block items not in
 * the exception list are shifted and turned 90 degrees about X, and every other item is turned 180
 * degrees about Z. The shared held item renderer then draws the stack.
 */
package com.dalvetix.mobvote2022.entity.renderer.feature;

import com.dalvetix.mobvote2022.entity.custom.TuffGolemEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_759;
import net.minecraft.class_809;

@Environment(EnvType.CLIENT)
public class ItemStatueFeature<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    /**
     * Shared item renderer passed in at construction; this feature only positions the stack and
     * leaves drawing to it.
     */
    private final class_759 heldItemRenderer;

    public ItemStatueFeature(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, T livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // The class accepts any living entity through its type parameter, so this check limits
        // drawing to tuff golems; every other entity gets nothing.
        if (!(livingEntity instanceof TuffGolemEntity)) return;
        class_1799 itemstack = ((TuffGolemEntity) livingEntity).getHoldingItem();
        if(itemstack.method_7960()) return;
        // Saving and restoring the matrix state keeps the offsets applied inside renderItem out of
        // later features drawn for the same entity.
        matrixStack.method_22903();
        renderItem(livingEntity, itemstack, class_809.class_811.field_4320, class_1306.field_6183, matrixStack, vertexConsumerProvider, light);
        matrixStack.method_22909();
    }

    /**
     * Saves and restores its own matrix state, so it is self-contained even without the caller's
     * push; the repeated empty check also covers direct calls.
     */
    protected void renderItem(class_1309 entity, class_1799 stack, class_809.class_811 transformationMode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        // Block items lie flat on the statue; listed exceptions are held upright like regular items
        if (stack.method_7909() instanceof class_1747
                && !stack.method_7909().method_7854().method_31573(class_3489.field_26989)
                && !stack.method_7909().method_7854().method_31574(class_1802.field_8810)
                && !stack.method_7909().method_7854().method_31574(class_1802.field_22001)
                && !stack.method_7909().method_7854().method_31574(class_1802.field_8530)
                && !stack.method_7909().method_7854().method_31574(class_1802.field_16539)
                && !stack.method_7909().method_7854().method_31574(class_1802.field_22016)
                && !stack.method_7909().method_7854().method_31574(class_1802.field_27051)
        ) {
            // Block items move 0.7 up and 0.6 back, then take a quarter turn about X.
            matrices.method_22904(0.0D, 0.7D, -0.6D);
            matrices.method_22907(class_1160.field_20703.method_23214(90));
        } else {
            // Other items sit at the same height but 0.1 further back (0.7), with a half turn
            // about Z instead.
            matrices.method_22904(0.0D, 0.7D, -0.7D);
            matrices.method_22907(class_1160.field_20707.method_23214(180));
        }
        // The false argument is the left-handed flag, so the stack is drawn as right-handed.
        this.heldItemRenderer.method_3233(entity, stack, transformationMode, false, matrices, vertexConsumers, light);

        matrices.method_22909();
    }
}
