// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of PartPose.
package net.minecraft;

import net.minecraft.client.model.geom.PartPose;

public class class_5603 extends PartPose {
    private class_5603(float x, float y, float z, float xRot, float yRot, float zRot) {
        super(x, y, z, xRot, yRot, zRot);
    }

    /** offset. */
    public static class_5603 method_32090(float x, float y, float z) {
        return new class_5603(x, y, z, 0.0F, 0.0F, 0.0F);
    }

    /** offsetAndRotation. */
    public static class_5603 method_32091(float x, float y, float z, float xRot, float yRot, float zRot) {
        return new class_5603(x, y, z, xRot, yRot, zRot);
    }
}
