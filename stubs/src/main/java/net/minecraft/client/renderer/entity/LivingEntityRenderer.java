// Part of the stand-in for Minecraft (the host cannot be had here): renders a living entity's model and layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>>
        extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    /** The overlay passed with the body: none. */
    private static final int NO_OVERLAY = 0;

    protected M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    /** addLayer. */
    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M getModel() {
        return model;
    }

    /** Host: the layers, in the order they draw. */
    public List<RenderLayer<T, M>> getLayers() {
        return Collections.unmodifiableList(layers);
    }

    /** scale: nothing by default. */
    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }

    /**
     * Host: one render of the entity. Pushes a pose, scales (m_7546_), marks the model young for a
     * baby, sets up its animation (limbSwing = walkAnimationPosition, limbSwingAmount =
     * walkAnimationSpeed capped at 1, ageInTicks = tickCount + partialTicks, netHeadYaw = yHeadRot -
     * yBodyRot, headPitch = xRot), renders the model into the entity-cutout buffer of the entity's
     * texture, then each layer, and pops. Returns whether a name tag would be drawn (m_6512_).
     */
    public boolean render(T entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffers,
                          int packedLight) {
        poseStack.m_85836_();
        m_7546_(entity, poseStack, partialTicks);
        model.young = entity.m_6162_();
        float limbSwing = entity.walkAnimationPosition;
        float limbSwingAmount = Math.min(entity.walkAnimationSpeed, 1.0F);
        float ageInTicks = entity.f_19797_ + partialTicks;
        // Rotations are used as they stand, unlike Minecraft, which interpolates them by
        // partialTicks and also turns, flips and shifts the pose before drawing.
        float netHeadYaw = entity.yHeadRot - entity.f_20883_;
        float headPitch = entity.getXRot();
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        model.m_7695_(poseStack, buffers.getBuffer(RenderType.entityCutout(m_5478_(entity))), packedLight,
                NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffers, packedLight, entity, limbSwing, limbSwingAmount, partialTicks,
                    ageInTicks, netHeadYaw, headPitch);
        }
        poseStack.m_85849_();
        return m_6512_(entity);
    }
}
