// Part of the stand-in for Minecraft (the host cannot be had here): marks a model with arms.
package net.minecraft.client.model;

public interface ArmedModel {
}
