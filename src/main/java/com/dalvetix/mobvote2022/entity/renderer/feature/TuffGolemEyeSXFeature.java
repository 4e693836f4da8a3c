/*
 * Adds the second tuff golem eye texture as a layer over the model, drawn only while the golem is
 * active. It works like the DX eye layer and differs only in the texture it loads. The inherited
 * renderer draws the model with the layer that method_23193 returns.
 */
package com.dalvetix.mobvote2022.entity.renderer.feature;

import com.dalvetix.mobvote2022.entity.custom.TuffGolemEntity;
import com.dalvetix.mobvote2022.entity.model.TuffGolemModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4606;

@Environment(EnvType.CLIENT)
public class TuffGolemEyeSXFeature<T extends TuffGolemEntity> extends class_4606<TuffGolemEntity, TuffGolemModel<T>> {
    /**
     * A single static layer built from the eye_sx texture, shared by every instance of this
     * feature.
     */
    private static final class_1921 SKIN =
            class_1921.method_23026(new class_2960("mobvote2022", "textures/entity/tuff_golem/tuff_golem_eye_sx.png"));

    public TuffGolemEyeSXFeature(class_3883<TuffGolemEntity, TuffGolemModel<T>> featureRendererContext) {
        super(featureRendererContext);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                       TuffGolemEntity entity, float limbAngle, float limbDistance, float tickDelta,
                       float animationProgress, float headYaw, float headPitch) {
        // Hides this eye texture while the golem reports itself inactive, in step with the DX eye
        // layer.
        if (!entity.isActive()){
            return;
        }
        super.method_4199(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
    }
    @Override
    public class_1921 method_23193() {
        return SKIN;
    }
}
