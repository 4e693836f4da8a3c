// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of CubeListBuilder.
package net.minecraft;

import net.minecraft.client.model.geom.builders.CubeListBuilder;

public class class_5606 extends CubeListBuilder {
    /** create. */
    public static class_5606 method_32108() {
        return new class_5606();
    }

    /** texOffs. */
    public class_5606 method_32101(int u, int v) {
        m_171514_(u, v);
        return this;
    }

    /** addBox. */
    public class_5606 method_32098(float x, float y, float z, float width, float height, float depth,
                                   class_5605 deformation) {
        m_171488_(x, y, z, width, height, depth, deformation);
        return this;
    }
}
