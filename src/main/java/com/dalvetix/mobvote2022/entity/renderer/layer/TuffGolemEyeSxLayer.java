/*
 * Adds the second eye overlay; it behaves like TuffGolemEyeDxLayer but draws the tuff_golem_eye_sx
 * texture. TuffGolemRenderer adds it right after that layer, so an active golem gets both overlays
 * in that order over the base model. When isActive is false, m_6494_ returns before any drawing.
 */
package com.dalvetix.mobvote2022.entity.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.dalvetix.mobvote2022.entity.TuffGolemEntity;
import com.dalvetix.mobvote2022.entity.model.TuffGolemModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TuffGolemEyeSxLayer<T extends TuffGolemEntity> extends EyesLayer<TuffGolemEntity, TuffGolemModel<T>> {
    private static final RenderType SKIN = RenderType.m_110488_(new ResourceLocation("mobvote2022", "textures/entity/tuff_golem/tuff_golem_eye_sx.png"));

    public TuffGolemEyeSxLayer(RenderLayerParent<TuffGolemEntity, TuffGolemModel<T>> pRenderer) {
        super(pRenderer);
    }

    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, TuffGolemEntity pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        if (!(pLivingEntity.isActive()))
            return;

        super.m_6494_(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTicks, pAgeInTicks, pNetHeadYaw, pHeadPitch);
    }

    /**
     * SKIN is static final, so every instance of this layer shares one render type, built when the
     * class loads.
     */
    public RenderType m_5708_() {
        return SKIN;
    }
}
