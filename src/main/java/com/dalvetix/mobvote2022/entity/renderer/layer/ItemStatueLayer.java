/*
 * Draws the item a tuff golem holds, placed in front of the model, through the shared item-in-hand
 * renderer. m_6494_ skips any entity that is not a TuffGolemEntity, reads getHoldingItem, and
 * passes a non-empty stack to renderArmWithItem. That method picks an offset and rotation by item
 * kind, enlarges the item by 1.1 and draws it with the right-hand third-person transform. Every
 * pose push in both methods is paired with a pop, so the parent's pose is left as it was.
 */
package com.dalvetix.mobvote2022.entity.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import com.dalvetix.mobvote2022.entity.TuffGolemEntity;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ItemStatueLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;

    public ItemStatueLayer(RenderLayerParent<T, M> pRenderer, ItemInHandRenderer pItemHeldRenderer) {
        super(pRenderer);
        this.itemInHandRenderer = pItemHeldRenderer;
    }

    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // The generic bound admits any living entity, so this check stops the cast below from
        // being applied to other types.
        if (!(pLivingEntity instanceof TuffGolemEntity)) {
            return;
        }

        ItemStack itemstack = ((TuffGolemEntity) pLivingEntity).getHoldingItem();
        if (!itemstack.m_41619_()) {
            pMatrixStack.m_85836_();

            this.renderArmWithItem(pLivingEntity, itemstack, ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, pMatrixStack, pBuffer, pPackedLight);
            pMatrixStack.m_85849_();
        }
    }

    protected void renderArmWithItem(LivingEntity livingEntity, ItemStack pItemStack, ItemTransforms.TransformType pTransformType, HumanoidArm pArm, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pCombinedLight) {
        if (!pItemStack.m_41619_()) {
            pMatrixStack.m_85836_();
            // A block item takes the first placement unless its default stack carries the tag
            // ItemTags.f_144319_ or matches one of the six listed items. Those excluded blocks and
            // all non-block items take the second placement.
            if (pItemStack.m_41720_() instanceof BlockItem && !pItemStack.m_41720_().m_7968_().m_204117_(ItemTags.f_144319_) && !pItemStack.m_41720_().m_7968_().m_150930_(Items.f_42000_) && !pItemStack.m_41720_().m_7968_().m_150930_(Items.f_42053_) && !pItemStack.m_41720_().m_7968_().m_150930_(Items.f_41978_) && !pItemStack.m_41720_().m_7968_().m_150930_(Items.f_42778_) && !pItemStack.m_41720_().m_7968_().m_150930_(Items.f_42779_) && !pItemStack.m_41720_().m_7968_().m_150930_(Items.f_151041_)) {
                // Block placement: raised 0.7, moved 0.6 along negative z, and turned 90 degrees
                // about Vector3f.f_122223_.
                pMatrixStack.m_85837_(0, 0.7, -0.6);
                pMatrixStack.m_85845_(Vector3f.f_122223_.m_122240_(90.0F));
            } else {
                // Other items sit 0.1 further along negative z (-0.7 instead of -0.6) and are
                // turned 180 degrees about Vector3f.f_122227_.
                pMatrixStack.m_85837_(0, 0.7, -0.7);
                pMatrixStack.m_85845_(Vector3f.f_122227_.m_122240_(180F));
            }
            // The scale comes after the offset and the turn, so the 1.1 factor enlarges the item
            // about its already moved position.
            pMatrixStack.m_85841_(1.1F, 1.1F, 1.1F);

            this.itemInHandRenderer.m_109322_(livingEntity, pItemStack, pTransformType, false, pMatrixStack, pBuffer, pCombinedLight);
            pMatrixStack.m_85849_();
        }
    }

}
