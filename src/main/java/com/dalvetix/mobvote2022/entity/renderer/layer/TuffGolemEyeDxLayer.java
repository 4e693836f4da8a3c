/*
 * Adds one eye overlay to the tuff golem, drawn from the tuff_golem_eye_dx texture only while
 * isActive is true. m_6494_ returns early for an inactive golem. Otherwise the inherited
 * eyes-layer render draws the parent model with the render type from m_5708_, which is SKIN, built
 * once through RenderType.m_110488_ when the class loads.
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
public class TuffGolemEyeDxLayer<T extends TuffGolemEntity> extends EyesLayer<TuffGolemEntity, TuffGolemModel<TuffGolemEntity>> {
    private static final RenderType SKIN = RenderType.m_110488_(new ResourceLocation("mobvote2022", "textures/entity/tuff_golem/tuff_golem_eye_dx.png"));

    public TuffGolemEyeDxLayer(RenderLayerParent<TuffGolemEntity, TuffGolemModel<TuffGolemEntity>> pRenderer) {
        super(pRenderer);
    }

    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, TuffGolemEntity pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Returning here means an inactive golem gets no overlay from this layer.
        if (!(pLivingEntity.isActive()))
            return;

        super.m_6494_(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTicks, pAgeInTicks, pNetHeadYaw, pHeadPitch);
    }

    public RenderType m_5708_() {
        return SKIN;
    }
}
