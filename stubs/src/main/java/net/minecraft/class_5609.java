// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of MeshDefinition.
package net.minecraft;

import java.util.List;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class class_5609 extends MeshDefinition {
    public class_5609() {
        super(new class_5610(List.of(), PartPose.m_171419_(0.0F, 0.0F, 0.0F)));
    }

    /** getRoot. */
    public class_5610 method_32111() {
        return (class_5610) m_171576_();
    }
}
