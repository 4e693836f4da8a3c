/*
 * Draws the rascal entity on the client from a model baked at LAYER_LOCATION, one fixed texture
 * and a 0.5 shadow-size argument, plus one extra layer that draws its main-hand item. The
 * constructor builds the model and attaches that layer. The overrides enlarge the pose by 1.5,
 * return false from m_6512_ for every entity, and return the same texture whatever the entity's
 * state.
 */
package com.dalvetix.mobvote2022.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.dalvetix.mobvote2022.entity.RascalEntity;
import com.dalvetix.mobvote2022.entity.model.RascalModel;
import com.dalvetix.mobvote2022.entity.renderer.layer.RascalHeldItemLayer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RascalRenderer extends LivingEntityRenderer<RascalEntity, RascalModel<RascalEntity>> {
    protected static final ResourceLocation TEXTURE = new ResourceLocation("mobvote2022", "textures/entity/rascal.png");
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mobvote2022", "rascal"), "main");

    public RascalRenderer(EntityRendererProvider.Context context) {
        super(context, new RascalModel<>(context.m_174027_().m_171103_(LAYER_LOCATION)), 0.5F);
        this.m_115326_(new RascalHeldItemLayer<>(this, context.m_234598_()));
    }

    @Override
    protected void m_7546_(RascalEntity pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
        // The factor is applied before the inherited call, so it also covers any transforms the
        // parent applies afterwards.
        pMatrixStack.m_85841_(1.5F, 1.5F, 1.5F);
        super.m_7546_(pLivingEntity, pMatrixStack, pPartialTickTime);
    }

    @Override
    protected boolean m_6512_(RascalEntity pEntity) {
        return false;
    }

    @Override
    public ResourceLocation m_5478_(RascalEntity pEntity) {
        return TEXTURE;
    }
}
