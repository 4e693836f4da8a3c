// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of LayerDefinition.
package net.minecraft;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class class_5607 extends LayerDefinition {
    private class_5607(class_5609 mesh, int textureWidth, int textureHeight) {
        super(mesh, textureWidth, textureHeight);
    }

    /** create. */
    public static class_5607 method_32110(class_5609 mesh, int textureWidth, int textureHeight) {
        return new class_5607(mesh, textureWidth, textureHeight);
    }
}
