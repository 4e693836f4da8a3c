// Part of the stand-in for Minecraft (the host cannot be had here): a mesh with its texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;
    private final int textureWidth;
    private final int textureHeight;

    protected LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
        this.mesh = mesh;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    /** create. */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    /** Host: bakes a fresh part tree whose root is named "root". */
    public ModelPart bakeRoot() {
        // Ignores the texture size, which Minecraft uses for box UVs.
        return mesh.m_171576_().bake("root");
    }

    /** Host. */
    public MeshDefinition mesh() {
        return mesh;
    }

    /** Host. */
    public int textureWidth() {
        return textureWidth;
    }

    /** Host. */
    public int textureHeight() {
        return textureHeight;
    }
}
