// Part of the stand-in for Minecraft (the host cannot be had here): the base of entity renderers.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation. */
    public abstract ResourceLocation m_5478_(T entity);

    /** shouldShowName: true unless a renderer says otherwise. */
    protected boolean m_6512_(T entity) {
        return true;
    }
}
