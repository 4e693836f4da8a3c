// Part of the stand-in for Minecraft (the host cannot be had here): makes an entity renderer from a context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final EntityModelSet modelSet;
        private final ItemInHandRenderer itemInHandRenderer;

        public Context(EntityModelSet modelSet, ItemInHandRenderer itemInHandRenderer) {
            this.modelSet = modelSet;
            this.itemInHandRenderer = itemInHandRenderer;
        }

        /** getModelSet. */
        public EntityModelSet m_174027_() {
            return modelSet;
        }

        /** getItemInHandRenderer. */
        public ItemInHandRenderer m_234598_() {
            return itemInHandRenderer;
        }
    }
}
