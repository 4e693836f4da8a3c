/*
 * Draws whatever the entity holds in its main hand, using the GROUND item transform of the shared
 * item-in-hand renderer. The item is moved 1 unit along y and 0.4 along negative z, then turned
 * 180 degrees about Vector3f.f_122223_. Unlike ItemStatueLayer, this layer works for any living
 * entity and applies no check on entity type or stack before drawing.
 */
package com.dalvetix.mobvote2022.entity.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RascalHeldItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;

    public RascalHeldItemLayer(RenderLayerParent<T, M> pRenderer, ItemInHandRenderer pItemHeldRenderer) {
        super(pRenderer);
        this.itemInHandRenderer = pItemHeldRenderer;
    }

    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {

        // This push and the pop after drawing keep the offset and the turn from reaching layers
        // drawn later.
        pMatrixStack.m_85836_();
        pMatrixStack.m_85837_(0, 1, -0.4F);
        pMatrixStack.m_85845_(Vector3f.f_122223_.m_122240_(180.0F));


        ItemStack itemstack = pLivingEntity.m_6844_(EquipmentSlot.MAINHAND);
        this.itemInHandRenderer.m_109322_(pLivingEntity, itemstack, ItemTransforms.TransformType.GROUND, false, pMatrixStack, pBuffer, pPackedLight);
        pMatrixStack.m_85849_();
    }
}
