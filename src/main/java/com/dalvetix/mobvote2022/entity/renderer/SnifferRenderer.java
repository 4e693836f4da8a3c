/*
 * Draws the sniffer entity on the client from a model baked at LAYER_LOCATION and one fixed
 * texture, with a 0.5 shadow-size argument and no extra layers. The only state-dependent step is
 * the size override, which picks a pose factor from m_6162_ before the inherited step runs.
 */
package com.dalvetix.mobvote2022.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.dalvetix.mobvote2022.entity.SnifferEntity;
import com.dalvetix.mobvote2022.entity.model.SnifferModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SnifferRenderer extends LivingEntityRenderer<SnifferEntity, SnifferModel<SnifferEntity>> {
    protected static final ResourceLocation TEXTURE = new ResourceLocation("mobvote2022", "textures/entity/sniffer.png");
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mobvote2022", "sniffer"), "main");

    public SnifferRenderer(EntityRendererProvider.Context context) {
        super(context, new SnifferModel<>(context.m_174027_().m_171103_(LAYER_LOCATION)), 0.5F);
    }

    @Override
    protected void m_7546_(SnifferEntity pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
        // When m_6162_ is false the pose is multiplied by 1.7 on every axis, otherwise by 0.6. The
        // two forms therefore differ in drawn size by a ratio of about 2.8 (1.7 / 0.6).
        if (!pLivingEntity.m_6162_())
            pMatrixStack.m_85841_(1.7F, 1.7F, 1.7F);
        else
            pMatrixStack.m_85841_(0.6F, 0.6F, 0.6F);
        super.m_7546_(pLivingEntity, pMatrixStack, pPartialTickTime);
    }

    @Override
    protected boolean m_6512_(SnifferEntity pEntity) {
        return false;
    }

    @Override
    public ResourceLocation m_5478_(SnifferEntity pEntity) {
        return TEXTURE;
    }
}
