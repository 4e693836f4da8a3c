/*
 * Registers client-side rendering for the three mod mobs, and only on the client distribution.
 * registerLayer binds each renderer's LAYER_LOCATION to a static model factory that builds its
 * layer definition. registerRenderers binds each registered entity type to its renderer
 * constructor. Each mob therefore needs an entry in both methods.
 */
package com.dalvetix.mobvote2022.event;

import com.dalvetix.mobvote2022.entity.model.RascalModel;
import com.dalvetix.mobvote2022.entity.model.SnifferModel;
import com.dalvetix.mobvote2022.entity.model.TuffGolemModel;
import com.dalvetix.mobvote2022.entity.renderer.RascalRenderer;
import com.dalvetix.mobvote2022.entity.renderer.SnifferRenderer;
import com.dalvetix.mobvote2022.entity.renderer.TuffGolemRenderer;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mobvote2022", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientMVEvents {
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        event.registerLayerDefinition(SnifferRenderer.LAYER_LOCATION, SnifferModel::createBodyLayer);
        event.registerLayerDefinition(RascalRenderer.LAYER_LOCATION, RascalModel::getTexturedModelData);
        event.registerLayerDefinition(TuffGolemRenderer.LAYER_LOCATION, TuffGolemModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        // get() resolves the deferred entity type, so EntitiesRegistry must already have been
        // attached to the mod bus and its entries registered before this event runs.
        event.registerEntityRenderer(EntitiesRegistry.SNIFFER.get(), SnifferRenderer::new);
        event.registerEntityRenderer(EntitiesRegistry.RASCAL.get(), RascalRenderer::new);
        event.registerEntityRenderer(EntitiesRegistry.TUFF_GOLEM.get(), TuffGolemRenderer::new);
    }
}
