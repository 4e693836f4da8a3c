/*
 * Gives three custom entity types their client-side visuals: each gets a renderer factory and a
 * model layer whose geometry comes from a static builder on its model class. Each renderer's
 * LAYER_LOCATION is the key that links it to the layer registered beside it.
 */
package com.dalvetix.mobvote2022;

import com.dalvetix.mobvote2022.entity.model.RascalModel;
import com.dalvetix.mobvote2022.entity.model.SnifferModel;
import com.dalvetix.mobvote2022.entity.model.TuffGolemModel;
import com.dalvetix.mobvote2022.entity.renderer.RascalRenderer;
import com.dalvetix.mobvote2022.entity.renderer.SnifferRenderer;
import com.dalvetix.mobvote2022.entity.renderer.TuffGolemRenderer;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class MobVote2022Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Renderer constructors are passed as factories, so the game creates the renderers later,
        // not here.
        EntityRendererRegistry.register(EntitiesRegistry.SNIFFER.get(), SnifferRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(SnifferRenderer.LAYER_LOCATION, SnifferModel::createBodyLayer);

        EntityRendererRegistry.register(EntitiesRegistry.RASCAL.get(), RascalRenderer::new);
        // The builder has a different name, but any static no-argument method that returns the
        // layer definition fits this reference.
        EntityModelLayerRegistry.registerModelLayer(RascalRenderer.LAYER_LOCATION, RascalModel::getTexturedModelData);

        EntityRendererRegistry.register(EntitiesRegistry.TUFF_GOLEM.get(), TuffGolemRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(TuffGolemRenderer.LAYER_LOCATION, TuffGolemModel::createBodyLayer);
    }
}
