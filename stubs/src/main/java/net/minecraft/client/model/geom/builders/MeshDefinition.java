// Part of the stand-in for Minecraft (the host cannot be had here): the part tree of a model layer.
package net.minecraft.client.model.geom.builders;

import java.util.List;
import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root;

    public MeshDefinition() {
        this(new PartDefinition(List.of(), PartPose.m_171419_(0.0F, 0.0F, 0.0F)));
    }

    protected MeshDefinition(PartDefinition root) {
        this.root = root;
    }

    /** getRoot. */
    public PartDefinition m_171576_() {
        return root;
    }
}
