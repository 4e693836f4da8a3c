/*
 * Adds one of the tuff golem's eye textures as an extra layer over its model, and draws it only
 * while the golem is active. The inherited renderer does the drawing and asks method_23193 for the
 * render layer to use. That layer is built once from the eye_dx texture and is shared by all
 * instances.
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
public class TuffGolemEyeDXFeature<T extends TuffGolemEntity> extends class_4606<TuffGolemEntity, TuffGolemModel<T>> {
    /**
     * Created once when the class loads and reused for every golem; the texture path is resolved
     * under the mobvote2022 namespace.
     */
    private static final class_1921 SKIN =
            class_1921.method_23026(new class_2960("mobvote2022", "textures/entity/tuff_golem/tuff_golem_eye_dx.png"));

    public TuffGolemEyeDXFeature(class_3883<TuffGolemEntity, TuffGolemModel<T>> featureRendererContext) {
        super(featureRendererContext);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                       TuffGolemEntity entity, float limbAngle, float limbDistance, float tickDelta,
                       float animationProgress, float headYaw, float headPitch) {
        // An inactive golem skips the whole layer, so this eye texture shows only while isActive
        // returns true.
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
