// Part of the stand-in for Minecraft (the host cannot be had here): draws the model again in a glowing type.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /** Full brightness, whatever the light around. */
    private static final int FULL_BRIGHT = 15728880;

    public EyesLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing,
                        float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
                        float headPitch) {
        // Overlay 0 here; Minecraft's eyes layer passes OverlayTexture.NO_OVERLAY.
        getParentModel().m_7695_(poseStack, buffers.getBuffer(m_5708_()), FULL_BRIGHT, 0,
                1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** renderType. */
    public abstract RenderType m_5708_();
}
