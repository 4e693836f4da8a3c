// Part of the stand-in for Minecraft (the host cannot be had here): a renderer that render layers belong to.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M getModel();

    /** getTextureLocation. */
    ResourceLocation m_5478_(T entity);
}
