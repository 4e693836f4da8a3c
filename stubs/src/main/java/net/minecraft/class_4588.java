// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of VertexConsumer.
package net.minecraft;

/** Every instance is a {@link com.mojang.blaze3d.vertex.VertexConsumer}. */
public interface class_4588 {
}
