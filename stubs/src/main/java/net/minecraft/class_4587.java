// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of PoseStack.
package net.minecraft;

/** Every instance is a {@link com.mojang.blaze3d.vertex.PoseStack}, which holds the matrices. */
public abstract class class_4587 {
    protected class_4587() {
    }
}
