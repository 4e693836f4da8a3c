// Part of the stand-in for Minecraft (the host cannot be had here): how a buffer draws (its kind and texture).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** Equal when kind and texture are equal. */
public record RenderType(String kind, ResourceLocation texture) {
    /** eyes: full-bright, drawn over the model. */
    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    /** Host: the type a living entity's body is drawn with. */
    public static RenderType entityCutout(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }
}
