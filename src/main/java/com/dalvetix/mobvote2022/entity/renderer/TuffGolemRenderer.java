/*
 * Draws the tuff golem on the client, choosing one of two textures each time from the entity's
 * color string and its isActive flag. The constructor bakes the model from LAYER_LOCATION and adds
 * three layers in order: the held item, then two eye overlays that draw only while the golem is
 * active. TEXTURE and ACTIVE_TEXTURE are static and non-final, so m_5478_ rewrites them on each
 * call and every renderer instance reads the same pair.
 */
package com.dalvetix.mobvote2022.entity.renderer;

import com.dalvetix.mobvote2022.entity.TuffGolemEntity;
import com.dalvetix.mobvote2022.entity.model.TuffGolemModel;
import com.dalvetix.mobvote2022.entity.renderer.layer.ItemStatueLayer;
import com.dalvetix.mobvote2022.entity.renderer.layer.TuffGolemEyeDxLayer;
import com.dalvetix.mobvote2022.entity.renderer.layer.TuffGolemEyeSxLayer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TuffGolemRenderer extends LivingEntityRenderer<TuffGolemEntity, TuffGolemModel<TuffGolemEntity>> {
    /**
     * These starting values match the "red" branch of m_5478_, which assigns both fields again
     * before reading them.
     */
    protected static ResourceLocation TEXTURE = new ResourceLocation("mobvote2022", "textures/entity/tuff_golem/tuff_golem.png");
    protected static ResourceLocation ACTIVE_TEXTURE = new ResourceLocation("mobvote2022", "textures/entity/tuff_golem/tuff_golem_active.png");
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mobvote2022", "tuff_golem"), "main");

    public TuffGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new TuffGolemModel<>(context.m_174027_().m_171103_(LAYER_LOCATION)), 0.5F);
        this.m_115326_(new ItemStatueLayer<>(this, context.m_234598_()));
        this.m_115326_(new TuffGolemEyeDxLayer<>(this));
        this.m_115326_(new TuffGolemEyeSxLayer<>(this));
    }


    @Override
    protected boolean m_6512_(TuffGolemEntity pEntity) {
        return false;
    }

    @Override
    public ResourceLocation m_5478_(TuffGolemEntity pEntity) {
        // A color of "red" uses the unsuffixed files. Any other value is inserted into the file
        // name, so "blue" gives tuff_golem_blue.png and tuff_golem_active_blue.png.
        if (pEntity.getColor().equals("red")) {
            TEXTURE = new ResourceLocation("mobvote2022", "textures/entity/tuff_golem/tuff_golem.png");
            ACTIVE_TEXTURE = new ResourceLocation("mobvote2022", "textures/entity/tuff_golem/tuff_golem_active.png");
        } else {
            TEXTURE = new ResourceLocation("mobvote2022", String.format("textures/entity/tuff_golem/tuff_golem_%s.png",
                    pEntity.getColor()));

            ACTIVE_TEXTURE = new ResourceLocation("mobvote2022", String.format("textures/entity/tuff_golem/tuff_golem_active_%s.png",
                    pEntity.getColor()));
        }
            // Only the active flag chooses between the two paths just computed.
            return pEntity.isActive() ? ACTIVE_TEXTURE : TEXTURE;
    }
}
